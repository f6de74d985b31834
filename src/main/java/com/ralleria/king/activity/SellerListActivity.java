package com.ralleria.king.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ActivitySellerListBinding;

public class SellerListActivity extends AppCompatActivity {
    private ActivitySellerListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySellerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
