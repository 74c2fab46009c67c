package com.zensatec.bac;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.swarmconnect.SwarmActivity;
import com.swarmconnect.SwarmLeaderboard;

import java.util.ArrayList;

/**
 * Results screen shown at the end of a game: displays the score, stores a new best score, and
 * leads to the correction, messages, main menu or a new game.
 */
public class Results extends SwarmActivity 
{
	// Déclaration des préférences
	SharedPreferences settings; 
	
	// Constante pour la sauvegarde du score
	public static final String PREFS_NAME = "BacPreferences";
	/**
	 * Key under which the best score is kept in the "BacPreferences" file; Rules declares the same
	 * name and key, so both must stay equal.
	 */
	public static final String HIGH_SCORE = "BestScore";
	
	// Déclaration des booléens correspondants aux préférences
	boolean bool_sound;
	boolean bool_vibrate;
	boolean bool_back;
	
	// Variable du choix du fond
	int back_choice;

	// Variable et layout principaux
	String message;
	RelativeLayout layout;

	// Déclaration des listes pour la correction
	ArrayList<String> bad_words_categorie = new ArrayList<String>();
	/**
	 * These lists are replaced in onCreate by the lists carried in the starting intent, so these
	 * empty defaults are only kept if the intent holds none.
	 */
	ArrayList<String> bad_words = new ArrayList<String>();
	ArrayList<String> bad_words_letter = new ArrayList<String>();
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Déclaration et insertion du layout XML
        setContentView(R.layout.results);
        
        layout = findViewById(R.id.backLayout); 
        
        final TextView txtResults = findViewById(R.id.txtResults);
        final Button correctionButton = findViewById(R.id.btnCorrection);
        final Button messageButton = findViewById(R.id.btnMessage);
    	final Button menuButton = findViewById(R.id.btnMenu);
    	final Button replayButton = findViewById(R.id.btnReplays);
  
        // Obtention des préférences de jeu
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The defaults apply when the key has never been stored: sound and vibration off,
        // background on, choice 2 (slate).
        bool_sound = settings.getBoolean("sound", false);
    	bool_vibrate = settings.getBoolean("vibrate", false);
    	bool_back = settings.getBoolean("back", true);
    	back_choice = settings.getInt("choice", 2);
  
		final Vibrator vibe = (Vibrator)getSystemService(VIBRATOR_SERVICE);
    	
    	// Application d'un fond blanc si le champs background est décoché
		if(!bool_back)
			layout.setBackgroundDrawable(getResources().getDrawable(R.color.white));
		else
		{
			// Only choice 1 gives the paper theme; every other value, including the default 2,
			// falls to slate.
			if(back_choice == 1) // Application du fond papier
			{
				layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_paper));
				correctionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_p));
				messageButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_p));
				menuButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_p));
				replayButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_p));
				txtResults.setTextColor(getResources().getColor(R.color.black));
			}
			else // Application d'un fond ardoise
			{
				layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_slate));
				correctionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_a));
				messageButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_a));
				menuButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_a));
				replayButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_a));
				txtResults.setTextColor(getResources().getColor(R.color.white));
			}
		}
		
		// Obtention des informations de la feuille tournante
        final int current_score = getIntent().getExtras().getInt("score", 0);
        // The three lists are read with the same keys used when they are passed on to Correction,
        // so the keys must match on both sides; a missing key yields null, not an empty list.
        bad_words_categorie = getIntent().getExtras().getStringArrayList("liste categories");
        bad_words = getIntent().getExtras().getStringArrayList("liste réponses");
        bad_words_letter = getIntent().getExtras().getStringArrayList("liste lettres");
        
		// Obtention du meilleur score
		int best_score = settings.getInt(HIGH_SCORE, 0);
		
        // The font file name must match the asset exactly, case included, or the typeface cannot
        // be created.
        final Typeface font_content = Typeface.createFromAsset(getAssets(), "laCartoonerie.TTF");
        txtResults.setTypeface(font_content);
        
        
		// Condition si le score est le meilleur score
        if(current_score < best_score)
		{
        	// Strictly lower only; a tie with the best score goes to the else branch, plays the
        	// sound and rewrites the same value.
        	message = "Score obtenu : " + current_score + "\nMeilleur score : " + best_score;
		} 
		
		else 
		{
			// Son de victoire si le son est activé
			if(bool_sound)
			{
				// The player is created per new best score and released once it has played.
				MediaPlayer mp = MediaPlayer.create(this, R.raw.tada_results);
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer player) { player.release(); }
				});
				mp.start();
			}
			
			// Mise à jour du meilleur score
			message = "Bravo !" + "\nMeilleur score : " + current_score;
	        
			SharedPreferences.Editor editor = settings.edit();
			
			// The stored best score is only ever replaced by a score at least as high, since lower
			// scores never reach this branch.
			editor.putInt(HIGH_SCORE, current_score);
			
			// Enregistrement dans le SharedPreferences
			editor.commit();
			
			// Si réseau disponible, envoi sur swarm
			if(isNetworkAvailable())
				SwarmLeaderboard.submitScore(5234, current_score);
		}
		
		// Affectation avec le message
		txtResults.setText(message);
		
		// Bouton de correction
		correctionButton.setTypeface(font_content);
		// Each button does the same steps: optional 50 ms vibration, a 500 ms fade-in from
		// transparent, then the action.
		correctionButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				if (bool_vibrate)
					vibe.vibrate(50);   	// Vibration
	    	
				Animation fade = new AlphaAnimation(0, 1);
				fade.setDuration(500);
		       
				correctionButton.startAnimation(fade);
				
				// Nouvelle activity
				Intent intent = new Intent(Results.this, Correction.class);
				
				// Envoi des listes à la nouvelle activity
				intent.putExtra("liste categories", bad_words_categorie);
				// Passes the lists received from the game unchanged, so Correction sees exactly
				// what this screen was given.
				intent.putExtra("liste réponses", bad_words);
				intent.putExtra("liste lettres", bad_words_letter);
				
				startActivity(intent);
			}
        });
		
		
		// Redirection vers la page message
		messageButton.setTypeface(font_content);
		messageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				if (bool_vibrate)
					vibe.vibrate(50);   	// Vibration
		    	
				// Effet de bouton
				Animation fade = new AlphaAnimation(0, 1);
				fade.setDuration(500);
		        
				messageButton.startAnimation(fade);
		        
				// Si réseau dispo
				if(isNetworkAvailable())
				{
					// Lancement de l'activité de message
					Intent intent = new Intent(Results.this, Message.class);
					startActivity(intent);
				} 
				
				// Sinon affichage de Toast
				else
					Toast.makeText(Results.this, "Vous devez être connecté !", Toast.LENGTH_SHORT).show();
			}
        });
		
		
		// Redirection vers le menu principal
		menuButton.setTypeface(font_content);
		menuButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				if (bool_vibrate)
					vibe.vibrate(50);   	// Vibration
		    	
				// Effet de bouton
				Animation fade = new AlphaAnimation(0, 1);
				fade.setDuration(500);
		        
				menuButton.startAnimation(fade);
		        
				final Intent intent = new Intent(Results.this, Main.class);
		 
				// finish() is called before startActivity so this screen leaves the back stack and
				// back from the menu does not return here.
				finish();
		        startActivity(intent);
			}
        });
		
		
		// Redirection vers une partie rapide
		replayButton.setTypeface(font_content);
		replayButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				if (bool_vibrate)
					vibe.vibrate(50);   	// Vibration
		    	
				Animation fade = new AlphaAnimation(0, 1);
				fade.setDuration(500);
		        
				replayButton.startAnimation(fade);
		        
				// Opens Game directly for a new round; this screen is closed so it is not found
				// again on back.
				final Intent intent = new Intent(Results.this, Game.class);
		 
				finish();
		        startActivity(intent);
				
			}
        });
    }
    
    
    // Méthode de détection réseau
    private boolean isNetworkAvailable() 
    {
    	// On teste la présence de réseau
	    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    // getActiveNetworkInfo returns null when no network is active.
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    
	    // Only an active network that is connected counts.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
    
    
    // Bouton retour
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	// Si back est appuyé
    	if(keyCode == KeyEvent.KEYCODE_BACK)
    	{
    		// Back is sent to the main menu instead of the previous screen, so the finished game
    		// is not resumed.
    		final Intent intent = new Intent(Results.this, Main.class);
			finish();
			startActivity(intent);
    	}
    	
    	return super.onKeyDown(keyCode, event);
    }
}
