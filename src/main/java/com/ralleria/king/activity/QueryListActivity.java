package com.ralleria.king.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ActivityQueryListBinding;

public class QueryListActivity extends AppCompatActivity {
    private ActivityQueryListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQueryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
