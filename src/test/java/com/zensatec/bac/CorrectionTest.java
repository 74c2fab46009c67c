/*
 * Robolectric tests for the Correction screen. correction() builds the Intent that Results sends,
 * with three parallel string lists, and starts the activity. row() reads the map behind one list
 * row. lookUp() taps a row, checks the dialog's question, accepts it and returns the page address
 * the started Intent carries. Together they check the suggested word for each missed round, which
 * site a category opens, the back button and the edit-distance helper.
 */
package com.zensatec.bac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CorrectionTest
{
	/** Opens Correction as Results does, with one round per row of {category, answer, letter}. */
	static Correction correction(String[]... rounds)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Correction.class);
		// The three lists are parallel: index i of each describes round i, so every row passed in
		// needs all three entries or round[2] throws.
		ArrayList<String> categories = new ArrayList<>(), answers = new ArrayList<>(), letters = new ArrayList<>();
		for (String[] round : rounds)
		{
			categories.add(round[0]);
			answers.add(round[1]);
			letters.add(round[2]);
		}
		// These extra keys, accented one included, must match the keys Correction reads; with a
		// mismatch the screen has no rows to show.
		intent.putExtra("liste categories", categories);
		intent.putExtra("liste réponses", answers);
		intent.putExtra("liste lettres", letters);
		// setup() runs create, start and resume and makes the activity visible, so the list is
		// filled before any test reads it.
		return Robolectric.buildActivity(Correction.class, intent).setup().get();
	}

	@SuppressWarnings("unchecked")
	static HashMap<String, String> row(Correction correction, int position)
	{
		// Adapter items are maps keyed "lettre", "categorie", "reponse" and "corrigé"; the
		// unchecked cast holds only while Correction keeps that item type.
		return (HashMap<String, String>) ((ListView) correction.findViewById(R.id.list)).getItemAtPosition(position);
	}

	/** Taps the row, checks the question asked, answers Oui and returns the page opened. */
	static String lookUp(Correction correction, int position, String word)
	{
		ListView list = correction.findViewById(R.id.list);
		// performItemClick needs a row view, so getView with a null convert view builds one for
		// that position; the position also serves as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Consulter la definition de : " + word, shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs what the Oui button posted, so the started Intent is
		// recorded before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(correction).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void eachMissedRoundGetsASuggestedWordForItsLetter()
	{
		// Four rounds cover a near miss ("Marz", one substitution from "Mars"), an answer far from
		// every word, a skip and an exact listed word.
		Correction correction = correction(
				new String[] { "Planète", "Marz", "M" },
				new String[] { "Pays", "Xyzxyzxyz", "B" },
				new String[] { "Capitale", "Pas de réponse", "P" },
				new String[] { "Capitale", "Paris", "P" });
		assertEquals(4, ((ListView) correction.findViewById(R.id.list)).getCount());

		HashMap<String, String> near = row(correction, 0);
		assertEquals("M", near.get("lettre"));
		assertEquals("Planète", near.get("categorie"));
		assertEquals("Marz", near.get("reponse"));
		assertEquals("Mars", near.get("corrigé"));

		// A match in one row does not keep the next row from its own suggestion.
		assertTrue(row(correction, 1).get("corrigé").startsWith("B"));
		// correction.pays and capitales are read directly, so these checks only prove the
		// suggestion comes from the category's list and starts with the round's letter, not which
		// entry was picked.
		assertTrue(Arrays.asList(correction.pays).contains(row(correction, 1).get("corrigé")));
		assertTrue(row(correction, 2).get("corrigé").startsWith("P"));
		assertTrue(Arrays.asList(correction.capitales).contains(row(correction, 2).get("corrigé")));
		// An answer that is a listed word keeps it, though later entries lie within the margin.
		assertEquals("Paris", row(correction, 3).get("corrigé"));

		assertEquals("http://fr.wikipedia.org/wiki/Mars", lookUp(correction, 0, "Mars"));
	}

	@Test
	public void animalCryVerbsAreLookedUpInWiktionary()
	{
		Correction correction = correction(new String[] { "Verbe de cri d'animal", "Pas de réponse", "B" });
		String verb = row(correction, 0).get("corrigé");
		assertTrue(verb.startsWith("B"));
		// The address uses the lowercased verb, so a suggestion starting with "B" opens its
		// lowercase page.
		assertEquals("http://fr.m.wiktionary.org/wiki/" + verb.toLowerCase(), lookUp(correction, 0, verb));
	}

	@Test
	public void backButtonClosesTheScreen()
	{
		Correction correction = correction(new String[] { "Planète", "Pas de réponse", "S" });
		correction.findViewById(R.id.btnBack).performClick();
		// The back button only has to finish the screen; no next activity is checked here.
		assertTrue(correction.isFinishing());
	}

	@Test
	public void levenshteinDistanceCountsSingleCharacterEdits()
	{
		// "lion" to "lyon" is one substitution and "paris" to "pari" one deletion, so both give 1.
		assertEquals(1, Correction.getLevenshteinDistance("lion", "lyon"));
		assertEquals(1, Correction.getLevenshteinDistance("paris", "pari"));
	}
}
