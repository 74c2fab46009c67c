package com.zensatec.bac;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.swarmconnect.SwarmActivity;

/**
 * Message screen: the player picks a theme, types a word for it and hands both to the device's
 * mail or share app.
 */
public class Message extends SwarmActivity
{
	Spinner spinner;
	EditText edit;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message);

		spinner = findViewById(R.id.spinner1);
		edit = findViewById(R.id.edit);

		findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				// The selection is used without a check, so the spinner must hold at least one
				// theme.
				String theme = spinner.getSelectedItem().toString();

				// Envoi du thème et du mot proposé par l'application de messagerie
				Intent intent = new Intent(Intent.ACTION_SEND);
				// Plain text lets any mail or share app that accepts text take the intent.
				intent.setType("text/plain");
				// For the theme "Pays" and the word "Tuvalu", the subject reads "Proposer un mot :
				// Pays" and the text reads "Pays : Tuvalu".
				intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_message) + " : " + theme);
				intent.putExtra(Intent.EXTRA_TEXT, theme + " : " + edit.getText().toString());
				startActivity(intent);
			}
		});
	}
}
