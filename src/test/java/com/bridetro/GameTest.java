/*
 * Checks the game on a launched activity. It covers how the scene is built from assets, joystick
 * tracking and clamping, the crash-area filter on model triangles, a full run that scores and then
 * crashes into a gate and returns to the menu, and inverted steering. Each frame is 16 ms of
 * main-looper time.
 */
package com.bridetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import app.dodge.GameScreen;
import app.dodge.TouchJoystick;
import app.dodge.TriangleVertices;
import app.engine.core.graphics.Mesh;
import app.engine.core.graphics.VertexAttribute;
import app.engine.core.graphics.VertexAttributes;
import app.engine.core.graphics.model.Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    @Test
    public void gameIsBuiltFromTheAssets() throws Exception {
        AndroidLauncher launcher = Host.launch();
        GameScreen game = Host.game(launcher);
        // One gate is built per file in the gates asset folder.
        assertEquals(launcher.getAssets().list("gates").length, game.instances.size());
        // This reads the last entry of disposables, so the build must add that entry last.
        b.b.a.k.a.q music = (b.b.a.k.a.q) game.disposables.get(game.disposables.size() - 1);
        assertTrue(music.c.isLooping() && music.c.isPlaying());
        // The joystick must be the installed input processor, or touches would not reach it.
        assertSame(game.joystick, a.a.n.d.p.n.processor);
    }

    @Test
    public void joystickFollowsTheFirstPointer() {
        AndroidLauncher launcher = Host.launch();
        TouchJoystick joystick = Host.game(launcher).joystick;
        float scalar = joystick.scalar;
        Host.touch(launcher, MotionEvent.ACTION_DOWN, 100, 200);
        // Dragging half of scalar moves handle.x to about 0.5. For example, a scalar of 80 puts
        // half at 140, and 40 / 80 = 0.5.
        int half = 100 + (int) (scalar / 2);
        Host.touch(launcher, MotionEvent.ACTION_MOVE, half, 200);
        assertEquals((half - 100) / scalar, joystick.handle.x, 1e-3);
        // At three radii the handle is clamped to length 1, and the centre is dragged along to
        // stay one scalar behind the finger.
        int far = 100 + (int) (3 * scalar);
        Host.touch(launcher, MotionEvent.ACTION_MOVE, far, 200);
        assertEquals(1, joystick.handle.len(), 1e-3);
        assertEquals("the centre follows past the edge", far - scalar, joystick.center.x, 1e-3);

        // Events for pointer 1 return false and leave the handle where the first pointer put it.
        assertFalse(joystick.a(0, 0, 1, 0) || joystick.a(0, 0, 1));
        assertEquals(1, joystick.handle.x, 1e-3);
    }

    @Test
    public void crashAreaKeepsTrianglesAtOrBelowGround() {
        GameScreen game = Host.game(Host.launch());
        // A box: of its twelve triangles only the two of its face at y = 0 stay.
        assertEquals(2, new TriangleVertices(game.models.get(0)).triangleCount);
        // A model with no meshes fails with NoSuchElementException.
        assertThrows(java.util.NoSuchElementException.class, () -> new TriangleVertices(new Model(Collections.emptyList())));
        Mesh flat = new Mesh(new VertexAttributes(new VertexAttribute(1, 2)), new float[6], new short[] {0, 1, 2});
        // A one-triangle mesh with this attribute layout is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new TriangleVertices(new Model(Collections.singletonList(flat))));
    }

    @Test
    public void runScoresThroughAnOpeningAndEndsAtAGate() {
        AndroidLauncher launcher = Host.launch();
        GameScreen game = Host.game(launcher);
        Host.touch(launcher, MotionEvent.ACTION_DOWN, 100, 200);
        Host.touch(launcher, MotionEvent.ACTION_MOVE, 300, 200);
        // 105 frames is about 1.68 s of simulated time. Steering right for that long passes one
        // opening, so the score becomes 1.
        Host.frames(105);
        assertEquals(1, game.score);
        assertTrue(game.playing);
        Host.touch(launcher, MotionEvent.ACTION_MOVE, 300, 400);
        Host.frames(105);
        // Steering down hits a gate. The run ends, the best score of 1 is stored under HIGHSCORE,
        // and particles are spawned.
        assertFalse(game.playing);
        assertEquals(1, launcher.getSharedPreferences("OBSTACLEDODGE", 0).getInt("HIGHSCORE", 0));
        assertFalse(game.particles.isEmpty());

        // The touch's x must fall in the menu's middle third, where x * 3 / width == 1. Only that
        // area sets play, which starts a new run on the next frame.
        Host.touch(launcher, MotionEvent.ACTION_DOWN, game.joystick.camera.j / 2, 100);
        Host.frames(1);
        assertTrue("the menu's play starts a run", game.playing);
    }

    @Test
    public void invertedReversesTheSteering() {
        AndroidLauncher launcher = Host.launch();
        GameScreen game = Host.game(launcher);
        Host.touch(launcher, MotionEvent.ACTION_DOWN, 100, 300);
        Host.touch(launcher, MotionEvent.ACTION_MOVE, 100, 100);
        Host.frames(5);
        float up = game.offsetY;
        assertTrue(up > 0);
        // A 200-pixel upward drag raised offsetY over 5 frames. Once inverted is set, the same
        // drag must lower it again.
        game.inverted = true;
        Host.frames(5);
        assertTrue(game.offsetY < up);
    }
}
