package com.ralleria.king.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.MainActivityV2Binding;

public class MainActivityV2 extends AppCompatActivity {
    private MainActivityV2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
