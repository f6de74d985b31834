package com.ralleria.king.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ActivityProductActivationBinding;

public class ProductActivationActivity extends AppCompatActivity {
    private ActivityProductActivationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductActivationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
