package com.dralalin.ultimateVpn.vpn.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen opened once the splash has signed in.
 */
public class MainActivity extends AppCompatActivity {
}
