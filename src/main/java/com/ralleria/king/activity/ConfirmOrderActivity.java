package com.ralleria.king.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ConfirmOrderBinding;

public class ConfirmOrderActivity extends AppCompatActivity {
    private ConfirmOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConfirmOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
