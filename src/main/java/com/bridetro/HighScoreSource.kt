package com.bridetro

import app.dodge.EventHandler

class HighScoreSource(private val am: AndroidLauncher) : EventHandler {
    /**
     * Returns 0 when no high score has been saved yet.
     */
    override fun highScore(): Int {
        return am.getSharedPreferences("OBSTACLEDODGE", 0)
            .getInt("HIGHSCORE", 0)
    }
}
