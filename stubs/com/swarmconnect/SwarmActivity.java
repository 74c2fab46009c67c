package com.swarmconnect;

import android.app.Activity;

/**
 * Stand-in for the Swarm social-gaming SDK's base screen, which is not rebuilt here: a plain
 * Activity, so that every screen of the game runs without the Swarm service.
 */
public class SwarmActivity extends Activity
{
}
