package com.ralleria.king.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ActivityPaymentWithdrawRequestBinding;

public class PaymentWithdrawRequestActivity extends AppCompatActivity {
    private ActivityPaymentWithdrawRequestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentWithdrawRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
