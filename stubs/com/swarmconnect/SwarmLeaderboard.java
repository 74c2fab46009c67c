package com.swarmconnect;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Swarm SDK's leaderboard service, which is not rebuilt here: a submitted score
 * is kept in memory for its leaderboard, and nothing is sent over the network.
 */
public class SwarmLeaderboard
{
	/** Last score submitted to each leaderboard, by leaderboard id. */
	public static final Map<Integer, Integer> scores = new HashMap<Integer, Integer>();

	public static void submitScore(int leaderboardId, int score)
	{
		scores.put(leaderboardId, score);
	}
}
