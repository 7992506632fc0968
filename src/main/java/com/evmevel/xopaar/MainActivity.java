/*
 * An activity whose creation only runs the AppCompat base setup and sets no content view.
 */
package com.evmevel.xopaar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this super call; skipping it makes activity creation fail.
        super.onCreate(savedInstanceState);
    }
}
