/*
 * Opens Message the way Results does, picks the theme at index 3, types a word and presses send.
 * It then checks the action, subject and text of the share Intent.
 */
package com.zensatec.bac;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTest
{
	@Test
	public void sendHandsTheChosenThemeAndWordToAMailApp()
	{
		// Results is opened with a score of 10; its Message button starts the Intent that builds
		// Message below.
		Results results = ResultsTest.results(10);
		results.findViewById(R.id.btnMessage).performClick();
		Intent opened = shadowOf(results).getNextStartedActivity();
		Message message = Robolectric.buildActivity(Message.class, opened).setup().get();

		Spinner spinner = message.findViewById(R.id.spinner1);
		// The spinner holds 22 themes; the expected strings below rely on index 3 being "Pays".
		assertEquals(22, spinner.getCount());
		spinner.setSelection(3);
		((EditText) message.findViewById(R.id.edit)).setText("Tuvalu");
		message.findViewById(R.id.btnSend).performClick();

		Intent sent = shadowOf(message).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		// The subject is the "Proposer un mot" string, then " : " and the theme; the text is the
		// theme, then " : " and the typed word.
		assertEquals("Proposer un mot : Pays", sent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Pays : Tuvalu", sent.getStringExtra(Intent.EXTRA_TEXT));
	}
}
