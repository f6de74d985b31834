/*
 * Gives two exits once an order is placed. My Order pushes the order history on top of this
 * screen. Shop More starts the main screen in a new task with the old task cleared, so Back from
 * home cannot reach this screen or the ones before it.
 */
package com.ralleria.king.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.OrderConfirmationBinding;

/**
 * Shown once an order is placed: my orders opens the order history, shop more starts the main
 * screen afresh.
 */
public class OrderConfirmationActivity extends AppCompatActivity {
    private OrderConfirmationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.txtMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OrderConfirmationActivity.this, OrderHistoryActivity.class));
            }
        });

        binding.btnShopMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderConfirmationActivity.this, MainActivityV2.class);
                // NEW_TASK with CLEAR_TASK empties the back stack before home starts; finish()
                // then ends this instance as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
