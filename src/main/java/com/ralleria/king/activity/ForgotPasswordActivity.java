package com.ralleria.king.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ForgotPasswordBinding;

public class ForgotPasswordActivity extends AppCompatActivity {
    private ForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
