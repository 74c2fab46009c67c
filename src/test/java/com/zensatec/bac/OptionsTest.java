/*
 * Tests for Options opened from Main. They check that sound and vibration each flip their label
 * and stored boolean, that the background button cycles and later screens follow it, and that back
 * returns to Main. Values are read back from the same "BacPreferences" file that the other screens
 * open.
 */
package com.zensatec.bac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.widget.Button;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest
{
	static Options openFromMain()
	{
		Intent intent = MainRulesTest.fromMain(R.id.btnOptions, Options.class);
		return Robolectric.buildActivity(Options.class, intent).setup().get();
	}

	static String label(Options options, int id)
	{
		return ((Button) options.findViewById(id)).getText().toString();
	}

	@Test
	public void soundAndVibrateToggleTheirPreferenceAndLabel() throws Exception
	{
		Options options = openFromMain();
		SharedPreferences settings = options.getSharedPreferences("BacPreferences", Context.MODE_PRIVATE);
		// Both labels start off, because an empty preferences file yields the false defaults.
		assertEquals("Son : désactivé", label(options, R.id.btnSound));
		assertEquals("Vibreur : désactivé", label(options, R.id.btnVibrate));

		options.findViewById(R.id.btnSound).performClick();
		options.findViewById(R.id.btnVibrate).performClick();
		assertEquals("Son : activé", label(options, R.id.btnSound));
		assertEquals("Vibreur : activé", label(options, R.id.btnVibrate));
		assertTrue(settings.getBoolean("sound", false));
		assertTrue(settings.getBoolean("vibrate", false));

		options.findViewById(R.id.btnSound).performClick();
		assertFalse(settings.getBoolean("sound", true));

		// A Game opened afterwards plays the right-answer sound.
		settings.edit().putBoolean("sound", true).commit();
		Game game = GameTest.startGame();
		GameTest.type(game, GameTest.answerFor(game).substring(1));
		game.btnCheck.performClick();
		// soundPool is private in Game, so reflection opens it; the shadow records which resource
		// ids were played.
		Field soundPool = Game.class.getDeclaredField("soundPool");
		soundPool.setAccessible(true);
		assertTrue(shadowOf((SoundPool) soundPool.get(game)).wasResourcePlayed(R.raw.beep_2));
	}

	@Test
	public void backgroundStepsThroughPaperSlateAndNone()
	{
		Options options = openFromMain();
		SharedPreferences settings = options.getSharedPreferences("BacPreferences", Context.MODE_PRIVATE);
		// Defaults of "back" true and "choice" 2 show "ardoise". Each click then steps ardoise,
		// aucun, papier (choice 1), ardoise (choice 2).
		assertEquals("Fond : ardoise", label(options, R.id.btnSwitchBack));

		options.findViewById(R.id.btnSwitchBack).performClick();
		assertEquals("Fond : aucun", label(options, R.id.btnSwitchBack));
		assertFalse(settings.getBoolean("back", true));
		Game plain = GameTest.startGame();
		// With "back" false, Game's imageView is left with no background.
		assertNull(plain.imageView.getBackground());

		options.findViewById(R.id.btnSwitchBack).performClick();
		assertEquals("Fond : papier", label(options, R.id.btnSwitchBack));
		assertTrue(settings.getBoolean("back", false));
		assertEquals(1, settings.getInt("choice", 0));
		Results results = ResultsTest.results(5);
		// A Results built while "choice" is 1 uses the paper drawable.
		assertEquals(R.drawable.background_paper, shadowOf(results.layout.getBackground()).getCreatedFromResId());

		options.findViewById(R.id.btnSwitchBack).performClick();
		assertEquals("Fond : ardoise", label(options, R.id.btnSwitchBack));
		assertEquals(2, settings.getInt("choice", 0));
	}

	@Test
	public void backButtonAndBackKeyReturnToMain()
	{
		Options options = openFromMain();
		options.findViewById(R.id.btnBack).performClick();
		assertEquals(Main.class.getName(), MainRulesTest.next(options));
		assertTrue(options.isFinishing());

		Options other = openFromMain();
		// Only a key-down is sent; Options starts Main from onKeyDown.
		other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Main.class.getName(), MainRulesTest.next(other));
	}
}
