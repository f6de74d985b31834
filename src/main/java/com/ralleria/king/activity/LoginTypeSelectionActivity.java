package com.ralleria.king.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.LoginTypeSelectionBinding;

/**
 * Lets the user log in as a buyer (UserType "1") or a seller (UserType "2"); the login screen
 * passes the type on to registration.
 */
public class LoginTypeSelectionActivity extends AppCompatActivity {
    private LoginTypeSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginTypeSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnBuyer.setOnClickListener(view -> openLogin("1"));
        binding.btnSeller.setOnClickListener(view -> openLogin("2"));
    }

    private void openLogin(String userType) {
        Intent intent = new Intent(LoginTypeSelectionActivity.this, BuyerLoginActivity.class);
        intent.putExtra("UserType", userType);
        startActivity(intent);
    }
}
