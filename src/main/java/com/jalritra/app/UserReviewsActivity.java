package com.jalritra.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalritra.app.fragment.UserReviewsFragment;

/**
 * Shows a user's reviews (UserReviewsFragment) for UserProfileActivity. The intent's extras are
 * the fragment's arguments.
 */
public class UserReviewsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            UserReviewsFragment fragment = new UserReviewsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment's own back button asks MainActivity to remove it; here it closes this screen.
        findViewById(R.id.backbutton).setOnClickListener(v -> finish());
    }
}
