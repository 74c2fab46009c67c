package com.zensatec.bac;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.swarmconnect.SwarmActivity;

/**
 * Options screen: turns sound and vibration on or off and steps the background through paper,
 * slate and none; the other screens read these preferences from "BacPreferences".
 */
public class Options extends SwarmActivity implements View.OnClickListener
{
	// Déclaration des préférences
	SharedPreferences settings;

	/**
	 * This must stay equal to Main.PREFS_NAME, or the options would be saved to a file the other
	 * screens never read.
	 */
	public static final String PREFS_NAME = "BacPreferences";

	// Mêmes clés et valeurs par défaut que Game, Results, Rules et Correction
	boolean bool_sound;
	boolean bool_vibrate;
	boolean bool_back;
	int back_choice;

	Vibrator vibe;
	Button soundButton, vibrateButton, backgroundButton, backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.options);

		vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		soundButton = findViewById(R.id.btnSound);
		vibrateButton = findViewById(R.id.btnVibrate);
		backgroundButton = findViewById(R.id.btnSwitchBack);
		backButton = findViewById(R.id.btnBack);

		// Obtention des préférences
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// With nothing saved, sound and vibration are off and the background is on with choice 2,
		// so the button first reads "Fond : ardoise".
		bool_sound = settings.getBoolean("sound", false);
		bool_vibrate = settings.getBoolean("vibrate", false);
		bool_back = settings.getBoolean("back", true);
		back_choice = settings.getInt("choice", 2);

		// Polices de caractères
		TextView title = findViewById(R.id.title);
		title.setTypeface(Typeface.createFromAsset(getAssets(), "font_title.otf"));

		soundButton.setOnClickListener(this);
		vibrateButton.setOnClickListener(this);
		backgroundButton.setOnClickListener(this);
		backButton.setOnClickListener(this);

		showLabels();
	}

	@Override
	public void onClick(View v)
	{
		if (bool_vibrate)
			vibe.vibrate(50);   // Vibration

		// Effet de bouton
		Animation fade = new AlphaAnimation(0, 1);
		fade.setDuration(500);
		v.startAnimation(fade);

		// Back returns before the save, so leaving the screen writes nothing.
		if (v == backButton)
		{
			backToMenu();
			return;
		}

		if (v == soundButton)
			bool_sound = !bool_sound;
		else if (v == vibrateButton)
			bool_vibrate = !bool_vibrate;
		// Fond : papier (1), puis ardoise (2), puis aucun, puis de nouveau papier
		else if (!bool_back)
		{
			// Leaving "none" always restarts at paper, whatever choice was stored; turning the
			// background off keeps choice at 2.
			bool_back = true;
			back_choice = 1;
		}
		else if (back_choice == 1)
			back_choice = 2;
		else
			bool_back = false;

		// Enregistrement dans le SharedPreferences
		settings.edit()
				.putBoolean("sound", bool_sound)
				.putBoolean("vibrate", bool_vibrate)
				.putBoolean("back", bool_back)
				.putInt("choice", back_choice)
				.commit();

		// The labels are redrawn from the fields just committed, so each button shows what the
		// next screen will read.
		showLabels();
	}

	// Chaque bouton affiche l'état en cours
	private void showLabels()
	{
		soundButton.setText(bool_sound ? R.string.text_sound_on : R.string.text_sound_off);
		vibrateButton.setText(bool_vibrate ? R.string.text_vibrate_on : R.string.text_vibrate_off);
		// choice is read only while the background is on, and any value other than 1 shows slate.
		if (!bool_back)
			backgroundButton.setText(R.string.text_back_off);
		else
			backgroundButton.setText(back_choice == 1 ? R.string.text_back_on : R.string.text_switch_back);
	}

	private void backToMenu()
	{
		Intent intent = new Intent(Options.this, Main.class);
		// Comme sur Rules, cet écran quitte la pile avant d'ouvrir Main.
		finish();
		startActivity(intent);
	}

	// Bouton retour
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key takes the same route as the Back button, so Main is opened again rather
		// than simply left.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			backToMenu();

		return super.onKeyDown(keyCode, event);
	}
}
