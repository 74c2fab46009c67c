package com.zensatec.bac;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.swarmconnect.SwarmActivity;

/**
 * Main menu, the launcher screen: opens a game, the rules or the options.
 */
public class Main extends SwarmActivity implements View.OnClickListener
{
	public static final String PREFS_NAME = "BacPreferences";

	boolean bool_vibrate;
	Vibrator vibe;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// This is the same file and key that Options writes, so vibration stays off until the
		// player turns it on there.
		bool_vibrate = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean("vibrate", false);

		// Polices de caractères
		TextView title = findViewById(R.id.txtTitle);
		title.setTypeface(Typeface.createFromAsset(getAssets(), "font_title.otf"));

		findViewById(R.id.btnStart).setOnClickListener(this);
		findViewById(R.id.btnRules).setOnClickListener(this);
		findViewById(R.id.btnOptions).setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// The 50 ms buzz is the same length Options uses for its own buttons.
		if (bool_vibrate)
			vibe.vibrate(50);   // Vibration

		// Effet de bouton
		Animation fade = new AlphaAnimation(0, 1);
		fade.setDuration(500);
		v.startAnimation(fade);

		// Options is the fallback, so any listened button other than Start or Rules opens it.
		Class<?> screen = Options.class;
		if (v.getId() == R.id.btnStart)
			screen = Game.class;
		else if (v.getId() == R.id.btnRules)
			screen = Rules.class;

		// Each screen returns with a new Main, so this one leaves the back stack.
		finish();
		startActivity(new Intent(Main.this, screen));
	}
}
