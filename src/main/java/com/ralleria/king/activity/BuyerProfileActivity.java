package com.ralleria.king.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.BuyerProfileBinding;

public class BuyerProfileActivity extends AppCompatActivity {
    private BuyerProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BuyerProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
