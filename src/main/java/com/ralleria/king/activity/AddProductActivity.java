package com.ralleria.king.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.AddProductBinding;

public class AddProductActivity extends AppCompatActivity {
    private AddProductBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
