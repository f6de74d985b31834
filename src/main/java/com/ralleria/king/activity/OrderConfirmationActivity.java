package com.ralleria.king.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.OrderConfirmationBinding;

public class OrderConfirmationActivity extends AppCompatActivity {
    private OrderConfirmationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
