package com.ralleria.king.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ContactUsBinding;

public class ContactUsActivity extends AppCompatActivity {
    private ContactUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
