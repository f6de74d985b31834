package com.ralleria.king.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ActivityProductSearchListBinding;

public class ProductSearchListActivity extends AppCompatActivity {
    private ActivityProductSearchListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductSearchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
