/*
 * Shows the game rules screen in the look picked in the stored preferences and leads back to the
 * main menu. onCreate opens the shared "BacPreferences" store and reads the vibration flag and
 * background choice. It then sets fonts on the title and rule texts and applies the paper or slate
 * look. The back button and the hardware back key both finish this activity before starting the
 * main menu.
 */
package com.zensatec.bac;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.swarmconnect.SwarmActivity;

public class Rules extends SwarmActivity
{
	// Déclaration des préférences
	SharedPreferences settings;
	
	// Constante pour la sauvegarde du score
	public static final String PREFS_NAME = "BacPreferences";
	public static final String HIGH_SCORE = "BestScore";
	
	// Déclaration des booléens correspondants aux préférences
	boolean bool_sound;
	boolean bool_vibrate;
	boolean bool_back;
	
	// Variable du choix du fond
	int back_choice;
	
	// Variables des éléments d'affichage
	LinearLayout layout;
	TextView title;
	Button backButton;
	
	/**
	 * Everything on this screen is set up here, and the click listener built at the end relies on
	 * the vibrator and flags read above it.
	 */
	protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Layout
        setContentView(R.layout.rules);
        
        // Vibration
        final Vibrator vibe = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        
        // Identification
        layout = findViewById(R.id.backLayout);
        backButton = findViewById(R.id.btnBack);

        // Obtention des préférences
    	settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        
        bool_sound = settings.getBoolean("sound", false);
    	bool_vibrate = settings.getBoolean("vibrate", false);
    	// With a default of 2, a missing key falls to the slate branch below, as does any stored
    	// value other than 1.
    	back_choice = settings.getInt("choice", 2);
  		
        // Polices de caractères
        final Typeface font_title = Typeface.createFromAsset(getAssets(), "font_title.otf");
        // Only the title gets the title font; every rule text view gets the content font.
        final Typeface font_content = Typeface.createFromAsset(getAssets(), "laCartoonerie.TTF");
        
		// Application des polices
		title = findViewById(R.id.title);
	    title.setTypeface(font_title);
	    
	    TextView titre_but = findViewById(R.id.titrebut);
	    TextView but = findViewById(R.id.butcontenu);
	    TextView titre_pnts = findViewById(R.id.titrepoints);
	    TextView pnts = findViewById(R.id.pointscontenu);
	    TextView titre_nota = findViewById(R.id.titrenota);
	    TextView nota = findViewById(R.id.notabenecont);
	    TextView good_game = findViewById(R.id.bonjeu);
	    titre_but.setTypeface(font_content);
	    but.setTypeface(font_content);
	    titre_pnts.setTypeface(font_content);
	    pnts.setTypeface(font_content);
	    titre_nota.setTypeface(font_content);
	    nota.setTypeface(font_content);
	    good_game.setTypeface(font_content);
	    
	    // For example, a stored choice of 1 gives the paper background with black body text, while
	    // 2 or no stored value gives slate with white body text.
	    if(back_choice == 1) // Papier
	    {
	    	layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_paper));
    	    title.setTextColor(Color.BLACK);
    	    backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_p));
    	    // The section headers stay blue and the closing line stays light blue in both looks;
    	    // only the title, body texts and back button drawable change.
    	    titre_but.setTextColor(getResources().getColor(R.color.blue));
    	    but.setTextColor(Color.BLACK);
    	    titre_pnts.setTextColor(getResources().getColor(R.color.blue));
    	    pnts.setTextColor(Color.BLACK);
    	    titre_nota.setTextColor(getResources().getColor(R.color.blue));
    	    nota.setTextColor(Color.BLACK);
    	    good_game.setTextColor(getResources().getColor(R.color.blue_light));
	    }
	    else // Ardoise
	    {
	    	layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_slate));
    	    title.setTextColor(Color.WHITE);
    	    backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_a));
    	    titre_but.setTextColor(getResources().getColor(R.color.blue));
    	    but.setTextColor(Color.WHITE);
    	    titre_pnts.setTextColor(getResources().getColor(R.color.blue));
    	    pnts.setTextColor(Color.WHITE);
    	    titre_nota.setTextColor(getResources().getColor(R.color.blue));
    	    nota.setTextColor(Color.WHITE);
    	    good_game.setTextColor(getResources().getColor(R.color.blue_light));
	    }
	   
	    backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				// Effet de bouton
				Animation fade = new AlphaAnimation(0, 1);
				// The button fades from fully transparent to opaque over 500 ms as press feedback.
				fade.setDuration(500);
		        
				backButton.startAnimation(fade);
				
				// Vibrates for 50 ms, only when the vibrate preference is on.
				if (bool_vibrate)
					vibe.vibrate(50);   // Vibration
		    	
				Intent intent = new Intent(Rules.this, Main.class);
				// Finishing first removes the rules screen from the back stack, so backing out of
				// the menu does not return here; startActivity still runs because finish() only
				// marks the activity to close.
				finish();
			    startActivity(intent);
			}
    	});
    }
	
    // Bouton retour
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	// Si back est appuyé
    	if(keyCode == KeyEvent.KEYCODE_BACK)
    	{
    		final Intent intent = new Intent(Rules.this, Main.class);
			finish();
			startActivity(intent);
    	}
    	
    	// The superclass result is returned for every key, so the back key still reaches the
    	// default handling after the menu is launched.
    	return super.onKeyDown(keyCode, event);
    }
}
