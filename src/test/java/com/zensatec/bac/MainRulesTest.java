/*
 * Tests for the menu and the Rules screen. fromMain launches Main, checks its title, presses one
 * button and returns the Intent it started; GameTest and OptionsTest reuse it to open their
 * screens the way the app does. The other tests cover the back button and back key of Rules and
 * its background choice.
 */
package com.zensatec.bac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainRulesTest
{
	static String next(Activity activity)
	{
		// getNextStartedActivity removes the Intent it returns, so a second call on the same
		// activity yields the next started screen, or null.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** Launches Main, presses one of its buttons and returns the Intent it starts for that screen. */
	static Intent fromMain(int button, Class<?> screen)
	{
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals("Le Bac", ((TextView) main.findViewById(R.id.txtTitle)).getText().toString());
		main.findViewById(button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Main finishes before its next screen starts, so each screen later opens a new Main.
		assertTrue(main.isFinishing());
		return intent;
	}

	@Test
	public void mainLaunchesAndRulesButtonOpensRules()
	{
		Intent intent = fromMain(R.id.btnRules, Rules.class);
		Rules rules = Robolectric.buildActivity(Rules.class, intent).setup().get();
		assertTrue(((TextView) rules.findViewById(R.id.pointscontenu)).getText().toString().contains("5 points"));
	}

	@Test
	public void rulesBackButtonAndBackKeyOpenMain()
	{
		Rules rules = Robolectric.buildActivity(Rules.class).setup().get();
		rules.findViewById(R.id.btnBack).performClick();
		assertEquals(Main.class.getName(), next(rules));
		assertTrue(rules.isFinishing());

		Rules other = Robolectric.buildActivity(Rules.class).setup().get();
		// Only a key-down is sent, and that is enough for Rules to open Main.
		other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Main.class.getName(), next(other));
		assertTrue(other.isFinishing());
	}

	@Test
	public void rulesAppliesPaperOrSlateBackground()
	{
		Rules slate = Robolectric.buildActivity(Rules.class).setup().get();
		// With no "choice" stored, Rules uses the slate background; storing 1 switches a newly
		// built Rules to paper.
		assertEquals(R.drawable.background_slate, shadowOf(slate.layout.getBackground()).getCreatedFromResId());

		slate.getSharedPreferences("BacPreferences", Context.MODE_PRIVATE).edit().putInt("choice", 1).commit();
		Rules paper = Robolectric.buildActivity(Rules.class).setup().get();
		assertEquals(R.drawable.background_paper, shadowOf(paper.layout.getBackground()).getCreatedFromResId());
	}
}
