package com.ralleria.king.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.LoginTypeSelectionBinding;

public class LoginTypeSelectionActivity extends AppCompatActivity {
    private LoginTypeSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginTypeSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
