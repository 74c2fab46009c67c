/*
 * Tests for Results opened with the extras Game sends. They check the best-score text and storage,
 * leaderboard submission only when a network is present, the offline toast on Message, and the
 * four buttons plus the back key. Each test starts with an empty static SwarmLeaderboard.scores
 * map, so any entry seen was submitted by that test.
 */
package com.zensatec.bac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.swarmconnect.SwarmLeaderboard;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest
{
	/**
	 * Two parallel rounds: "Marz" for Planète with letter M, and a skip for Pays with letter B.
	 */
	static final ArrayList<String> CATEGORIES = new ArrayList<>(Arrays.asList("Planète", "Pays"));
	static final ArrayList<String> ANSWERS = new ArrayList<>(Arrays.asList("Marz", "Pas de réponse"));
	static final ArrayList<String> LETTERS = new ArrayList<>(Arrays.asList("M", "B"));

	@Before
	public void clearLeaderboard()
	{
		// Static state survives between tests in the same process, so it must be cleared before
		// each one.
		SwarmLeaderboard.scores.clear();
	}

	/** Opens Results with the extras that Game puts in its Intent. */
	static Results results(int score)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Results.class);
		intent.putExtra("score", score);
		intent.putExtra("liste categories", CATEGORIES);
		intent.putExtra("liste réponses", ANSWERS);
		intent.putExtra("liste lettres", LETTERS);
		return Robolectric.buildActivity(Results.class, intent).setup().get();
	}

	static String text(Results results)
	{
		return ((TextView) results.findViewById(R.id.txtResults)).getText().toString();
	}

	static int bestScore()
	{
		// -1 comes back when no best score has been stored yet.
		return RuntimeEnvironment.getApplication().getSharedPreferences("BacPreferences", Context.MODE_PRIVATE).getInt("BestScore", -1);
	}

	static String next(Activity activity)
	{
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static void noNetwork()
	{
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline to Results.
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	@Test
	public void bestScoreRuleForHigherEqualAndLowerScores()
	{
		// With no stored best, 30 shows "Bravo !", becomes the best and is submitted under key
		// 5234. A second 30 ties the best and still shows "Bravo !". Then 10 shows its own score
		// next to the kept best of 30.
		assertEquals("Bravo !\nMeilleur score : 30", text(results(30)));
		assertEquals(30, bestScore());
		assertEquals(Integer.valueOf(30), SwarmLeaderboard.scores.get(5234));

		assertEquals("Bravo !\nMeilleur score : 30", text(results(30)));
		assertEquals(30, bestScore());

		SwarmLeaderboard.scores.clear();
		assertEquals("Score obtenu : 10\nMeilleur score : 30", text(results(10)));
		assertEquals(30, bestScore());
		// The map was cleared just before, so null here shows the lower score was not submitted.
		assertNull(SwarmLeaderboard.scores.get(5234));
	}

	@Test
	public void withoutNetworkNoScoreIsSubmittedAndMessageShowsAToast()
	{
		noNetwork();
		Results results = results(20);
		// Offline, the best score is still stored locally; only the submission is skipped.
		assertEquals(20, bestScore());
		assertNull(SwarmLeaderboard.scores.get(5234));

		results.findViewById(R.id.btnMessage).performClick();
		assertEquals("Vous devez être connecté !", ShadowToast.getTextOfLatestToast());
		// null means the toast took the place of opening Message.
		assertNull(shadowOf(results).getNextStartedActivity());
	}

	@Test
	public void buttonsOpenCorrectionMessageMenuAndReplay()
	{
		Results results = results(15);
		results.findViewById(R.id.btnCorrection).performClick();
		Intent correction = shadowOf(results).getNextStartedActivity();
		assertEquals(Correction.class.getName(), correction.getComponent().getClassName());
		// The three lists reach Correction unchanged.
		assertEquals(CATEGORIES, correction.getStringArrayListExtra("liste categories"));
		assertEquals(ANSWERS, correction.getStringArrayListExtra("liste réponses"));
		assertEquals(LETTERS, correction.getStringArrayListExtra("liste lettres"));

		results.findViewById(R.id.btnMessage).performClick();
		assertEquals(Message.class.getName(), next(results));
		// Message opens over Results, which stays; Menu finishes Results.
		assertFalse(results.isFinishing());

		results.findViewById(R.id.btnMenu).performClick();
		assertEquals(Main.class.getName(), next(results));
		assertTrue(results.isFinishing());

		// A new Results for each remaining button keeps its started Intent apart from the earlier
		// ones.
		Results other = results(15);
		other.findViewById(R.id.btnReplays).performClick();
		assertEquals(Game.class.getName(), next(other));

		Results last = results(15);
		// A key-down alone is enough for Results to open Main and finish.
		last.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Main.class.getName(), next(last));
		assertTrue(last.isFinishing());
	}
}
