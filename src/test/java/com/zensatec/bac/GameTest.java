/*
 * Robolectric tests that drive the Game screen from Main's Start button through the intro,
 * on-screen typing, scoring, the countdown, the pause and back dialogs, lifecycle stops and the
 * timeout hand-off to Results. openGame limits the categories to "Planète" before start, so
 * answerFor can always find a planet for the drawn letter. playIntro makes the window visible and
 * advances the clock so the intro ends and the countdown begins. The tests read Game's
 * package-visible fields directly and drive the timer through its shadow's invokeTick and
 * invokeFinish instead of real time.
 */
package com.zensatec.bac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	/** Opens Game from Main's Start and draws its rounds from "Planète" alone; the intro waits for the screen to show. */
	static ActivityController<Game> openGame()
	{
		// Going through fromMain also checks that Main opens Game and finishes itself.
		Intent intent = MainRulesTest.fromMain(R.id.btnStart, Game.class);
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class, intent).create();
		Game game = controller.get();
		// Both the array and the list are replaced after create() and before start(), so every
		// round drawn later is "Planète".
		game.liste_categorie = new String[] { "Planète", "Planète", "Planète" };
		game.categorie_list = new ArrayList<>(Arrays.asList(game.liste_categorie));
		// visible() is left out, so the intro has not run yet; playIntro supplies it when a test
		// needs the board.
		return controller.start().postCreate(null).resume();
	}

	/** Shows the screen and plays the intro through. */
	static ActivityController<Game> playIntro(ActivityController<Game> controller)
	{
		controller.visible();
		// Four seconds of looper time lets the intro's delayed steps and animations complete.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		return controller;
	}

	static Game startGame()
	{
		return playIntro(openGame()).get();
	}

	/** Presses each key of the text on the game's keyboard; '<' is the delete key. */
	static void type(Game game, String text)
	{
		CustomKeyboardView view = game.findViewById(R.id.keyboard_view);
		for (char c : text.toCharArray())
		{
			for (Keyboard.Key key : view.getKeyboard().getKeys())
			{
				// Keys are matched by label, ignoring case: a space maps to the "Espace" key and
				// '<' to "←". A character with no matching key is silently skipped.
				if (key.label != null && key.label.toString().equalsIgnoreCase(c == ' ' ? "Espace" : c == '<' ? "←" : "" + c))
				{
					// Touching the key's centre keeps the point inside its bounds whatever the
					// key's size.
					float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
					long t = SystemClock.uptimeMillis();
					view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
					// A down and an up at the same spot make the KeyboardView report one key,
					// which the listener sends to the focused field as a key event.
					view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
				}
			}
		}
		// Idling delivers the posted work so the field is up to date before the test reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The planet that answers the round drawn. */
	static String answerFor(Game game)
	{
		// Returns the first planet starting with the shown letter; the comparison is
		// case-sensitive, so the names must start with the same case as txtLetter.
		for (String planet : game.planetes)
			if (planet.startsWith(game.txtLetter.getText().toString()))
				return planet;
		throw new AssertionError("no planet for " + game.txtLetter.getText());
	}

	static long timerLength(Game game)
	{
		// The shadow reports the length the current countdown was created with, not the time left,
		// so a change shows only when a new timer is built.
		return shadowOf(game.counter).getMillisInFuture();
	}

	static String field(Game game)
	{
		return game.editAnswer.getText().toString();
	}

	@Test
	public void rightAnswerTypedOnTheKeyboardAddsFivePointsAndFiveSeconds()
	{
		Game game = startGame();
		assertEquals("Planète", game.txtCategorie.getText().toString());
		// The field starts out holding the round's letter, so typing only the rest of the word
		// spells it in full.
		assertEquals(game.txtLetter.getText().toString(), field(game));
		assertEquals(120000, timerLength(game));

		String answer = answerFor(game);
		// Example: with letter "M" and answer "Mars", typing "ars x" gives "Mars x", and the two
		// deletes remove "x" and the space, leaving "Mars".
		type(game, answer.substring(1) + " x<<");
		assertEquals(answer, field(game));

		// A tick with 90000 ms left and then a right answer give a new 95000 ms countdown: the
		// time left plus 5000.
		shadowOf(game.counter).invokeTick(90000);
		game.btnCheck.performClick();
		assertEquals("5", game.txtScore.getText().toString());
		assertEquals(95000, timerLength(game));
		assertTrue(game.bad_words.isEmpty());
		// The next round is drawn with its letter already in the field.
		assertEquals(game.txtLetter.getText().toString(), field(game));
	}

	@Test
	public void aTypoOfUpToTwoEditsIsStillRight()
	{
		Game game = startGame();
		// Two extra letters are two edits from the planet and still score. Three extra letters in
		// the next round do not: the score stays 5 and one bad word is kept.
		type(game, answerFor(game).substring(1) + "xx");
		game.btnCheck.performClick();
		assertEquals(5, game.score);

		type(game, answerFor(game).substring(1) + "xxx");
		game.btnCheck.performClick();
		assertEquals(5, game.score);
		assertEquals(1, game.bad_words.size());
	}

	@Test
	public void wrongAnswerAndSkipAreRecordedAndCostTime()
	{
		Game game = startGame();
		String letter = game.txtLetter.getText().toString();
		type(game, "zzzz");
		// A wrong answer with 100000 ms left gives 94000, so 6000 are taken off. Checking a field
		// that holds only the letter, with 90000 left, gives 87000 (3000 off) and is recorded as
		// "Pas de réponse".
		shadowOf(game.counter).invokeTick(100000);
		game.btnCheck.performClick();
		assertEquals(0, game.score);
		assertEquals(94000, timerLength(game));

		String skipped = game.txtLetter.getText().toString();
		String category = game.txtCategorie.getText().toString();
		shadowOf(game.counter).invokeTick(90000);
		game.btnCheck.performClick();
		assertEquals(87000, timerLength(game));

		assertEquals(Arrays.asList("Planète", category), game.bad_words_categorie);
		// The recorded wrong answer includes the prefilled letter, for example "M" followed by
		// "zzzz".
		assertEquals(Arrays.asList(letter + "zzzz", "Pas de réponse"), game.bad_words);
		assertEquals(Arrays.asList(letter, skipped), game.bad_words_letter);
	}

	@Test
	public void pauseOkResumesWithANewRound()
	{
		Game game = startGame();
		type(game, "zz");
		shadowOf(game.counter).invokeTick(80000);
		// The old timer is kept so the test can check it was cancelled after the pause replaces
		// it.
		Game.MyCount paused = game.counter;

		game.btnPause.performClick();
		assertTrue(shadowOf(paused).isCancelled());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Reprendre le jeu ?", shadowOf(dialog).getMessage().toString());
		// Oui resumes with a new, started countdown sized to the 80000 ms left and a new round's
		// letter in the field.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(80000, timerLength(game));
		assertTrue(shadowOf(game.counter).hasStarted());
		assertEquals(game.txtLetter.getText().toString(), field(game));
	}

	/** Presses the back key as a device does: key-down, then key-up, through the activity. */
	static void pressBack(Game game)
	{
		// The pair goes through dispatchKeyEvent, so Game's key handlers see the down and then the
		// up, in that order.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backKeyAsksToStopAndOkGoesToMain()
	{
		Game game = startGame();
		shadowOf(game.counter).invokeTick(70000);
		pressBack(game);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The first back press only shows the "Arrêter" dialog. Its negative button resumes with a
		// new timer for the 70000 ms left and a fresh round.
		assertEquals("Arrêter", shadowOf(dialog).getTitle().toString());
		assertTrue(dialog.isShowing());
		assertFalse(game.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(game.isFinishing());
		assertEquals(70000, timerLength(game));
		assertTrue(shadowOf(game.counter).hasStarted());
		assertEquals(game.txtLetter.getText().toString(), field(game));

		pressBack(game);
		assertFalse(game.isFinishing());
		// The second time the positive button is chosen, which starts Main and finishes Game.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Main.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void backDuringTheIntroGoesToMain()
	{
		// Without playIntro the intro is still running; back then goes straight to Main, with no
		// dialog.
		Game game = openGame().get();
		pressBack(game);
		assertEquals(Main.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	static Animation.AnimationListener listener(View view)
	{
		// Reads the private mListener field of View Animation by reflection, so the test can fire
		// its callbacks without running the animation; this depends on the framework's field name.
		return ReflectionHelpers.getField(view.getAnimation(), "mListener");
	}

	@Test
	public void aSkipWhileTheBoardFadesInUsesTheFirstCountdown()
	{
		Game game = openGame().get();
		// Ending each dot's animation by hand moves the intro on to the board's fade-in.
		for (View dot : new View[] { game.pt1, game.pt2, game.pt3 })
			listener(dot).onAnimationEnd(dot.getAnimation());
		Animation fadeIn = game.gameLayout.getAnimation();
		// Only the start of the fade is fired, so the board becomes visible and the check button
		// can be pressed before the fade ends.
		listener(game.gameLayout).onAnimationStart(fadeIn);
		assertEquals(View.VISIBLE, game.gameLayout.getVisibility());

		game.btnCheck.performClick();
		// The skip yields 117000, which is 120000 less 3000, so the first countdown already exists
		// once the fade has started.
		assertEquals(117000, timerLength(game));
		// The end of the fade starts no second countdown.
		Game.MyCount skipped = game.counter;
		listener(game.gameLayout).onAnimationEnd(fadeIn);
		// The end of the fade must keep the timer that the skip created, not replace it.
		assertSame(skipped, game.counter);
	}

	@Test
	public void leavingTheGameStopsTheCountdownUntilItComesBack()
	{
		ActivityController<Game> controller = playIntro(openGame());
		Game game = controller.get();
		shadowOf(game.counter).invokeTick(60000);
		Game.MyCount left = game.counter;
		// pause().stop() cancels the running timer; restart().resume() builds a new, started one
		// for the 60000 ms left.
		controller.pause().stop();
		assertTrue(shadowOf(left).isCancelled());
		controller.restart().resume();
		assertEquals(60000, timerLength(game));
		assertTrue(shadowOf(game.counter).hasStarted());

		// A game left under its pause dialog is still paused when it comes back.
		game.btnPause.performClick();
		Game.MyCount paused = game.counter;
		// With the pause dialog up, a stop and a return keep the same timer object, so nothing
		// restarts behind the dialog.
		controller.pause().stop().restart().resume();
		assertSame(paused, game.counter);

		// Nor does a game whose time has run out start again.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// invokeFinish runs the timer out; after that, a stop and a return must also leave the
		// timer as it is.
		shadowOf(game.counter).invokeFinish();
		Game.MyCount finished = game.counter;
		controller.pause().stop().restart().resume();
		assertSame(finished, game.counter);
	}

	@Test
	public void timeoutOpensResultsWithTheScoreAndTheLists()
	{
		Game game = startGame();
		// One right answer scores 5. Then "zz" typed in the next round is never checked before
		// time runs out, yet it reaches Results as a wrong answer with its category and letter.
		type(game, answerFor(game).substring(1));
		game.btnCheck.performClick();
		String letter = game.txtLetter.getText().toString();
		String category = game.txtCategorie.getText().toString();
		type(game, "zz");

		shadowOf(game.counter).invokeFinish();
		// The check button is disabled as soon as time is up; Results starts only after a further
		// delay, covered by three seconds of idle time.
		assertFalse(game.btnCheck.isEnabled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Results.class.getName(), intent.getComponent().getClassName());
		assertEquals(5, intent.getIntExtra("score", 0));
		assertEquals(Arrays.asList(category), intent.getStringArrayListExtra("liste categories"));
		assertEquals(Arrays.asList(letter + "zz"), intent.getStringArrayListExtra("liste réponses"));
		assertEquals(Arrays.asList(letter), intent.getStringArrayListExtra("liste lettres"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void levenshteinDistanceCountsSingleCharacterEdits()
	{
		// "kitten" to "sitting" takes two substitutions and one insertion. The distance is
		// symmetric, an empty string costs one edit per character, equal strings cost 0, and a
		// null argument throws IllegalArgumentException.
		assertEquals(3, Game.getLevenshteinDistance("kitten", "sitting"));
		assertEquals(3, Game.getLevenshteinDistance("sitting", "kitten"));
		assertEquals(4, Game.getLevenshteinDistance("", "mars"));
		assertEquals(0, Game.getLevenshteinDistance("mars", "mars"));
		assertThrows(IllegalArgumentException.class, () -> Game.getLevenshteinDistance(null, "mars"));
	}
}
