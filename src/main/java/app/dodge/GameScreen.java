package app.dodge;

import android.content.Context;
import android.media.MediaPlayer;

import b.b.a.k.a.q;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.bridetro.AndroidLauncher;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Wires the 3D view for the dodge game: one camera, shape renderer, model batch, menu, joystick,
 * looping music and one Gate per loaded model; everything it builds is also added to disposables.
 */
public final class GameScreen {
    public final ArrayDeque<Particle> particles;
    public float offsetX;
    public float offsetY;
    public final b.b.a.m.u.f modelBatch;
    public final List<Gate> instances;
    public final List<b.b.a.q.e> disposables;
    public boolean playing;
    public boolean inverted;
    public final List<b.b.a.m.u.e> models;
    public final b.b.a.m.v.n shapeRenderer;
    public final EventHandler handler;
    public final Menu menu;
    public final b.b.a.m.k camera;
    public final TouchJoystick joystick;
    public int highScore;
    public final Random random;
    public int score;
    // The gate coming toward the player, and how far it still is.
    public int gate;
    public float distance = GATE_DISTANCE;

    public static final float GATE_DISTANCE = 10f;
    public static final float GATE_SPEED = 0.1f;
    public static final float STEER_SPEED = 0.05f;
    public static final float FRAME = 1 / 60f;


    public GameScreen(b.b.a.l.a_2 files, EventHandler handler, boolean inverted) {
        if (files == null) {
            c.g.b.c_2.a("files");
            throw null;
        }
        if (handler == null) {
            c.g.b.c_2.a("handler");
            throw null;
        }

        this.handler = handler;
        // The flag is the stored INVERT preference: it reverses the vertical steering.
        this.inverted = inverted;
        disposables = new ArrayList();


        camera = new b.b.a.m.k(90.0f, 0.0f, 0.0f);
        camera.a_5.b(0.0f, 0.0f, 0.0f);
        // Point the camera from the origin down the negative z axis
        camera.m.b_4 = 0.0f;
        camera.m.c = 0.0f;
        camera.m.d = -1.0f;
        camera.m.g(camera.a_5);
        camera.m.c();
        // When the new direction is not already aligned, the up vector is re-orthogonalised
        // against it; a direction parallel or antiparallel to up (dot within 1e-9 of 1 or -1)
        // first resets up from the old direction so the cross products do not collapse to zero.
        if (!camera.m.b()) {
            float dot = camera.m.c(camera.c);
            if (Math.abs(dot - 1.0f) < 1e-09f) {
                camera.c.f(camera.b);
                camera.c.a_7(-1.0f);
            } else if (Math.abs(dot + 1.0f) < 1e-09f) {
                camera.c.f(camera.b);
            }
            camera.b.f(camera.m);
            camera.m.f(camera.b);
            camera.m.b(camera.c);
            camera.m.c();
            camera.c.f(camera.m);
            camera.c.b(camera.b);
            camera.c.c();
        }
        // A near plane of 0.01 keeps gates close to the camera from being clipped.
        camera.h = 0.01f;

        shapeRenderer = new b.b.a.m.v.n();
        disposables.add(shapeRenderer);

        modelBatch = new b.b.a.m.u.f();
        disposables.add(modelBatch);

        menu = new Menu(this.handler);
        disposables.add(menu);

        joystick = new TouchJoystick();
        disposables.add(joystick);


        random = new Random();
        particles = new ArrayDeque();
        // Reads the stored best score from the "OBSTACLEDODGE" preferences, defaulting to 0 on
        // first run; the handler must be an AndroidLauncher.HighScoreSource or this cast throws.
        highScore = ((AndroidLauncher.HighScoreSource)this.handler).getLauncher().getSharedPreferences("OBSTACLEDODGE", Context.MODE_PRIVATE).getInt("HIGHSCORE", 0);

        playing = true;

        b.b.a.i.d assets = new b.b.a.i.d();
        disposables.add(assets);

        assets.b("music.mp3", b.b.a.j.a_2.class);

        // Every .g3db file under "gates" becomes one model; an empty folder yields no models and
        // no gates.
        b.b.a.l.a_2[] modelFiles = files.a("gates").b(".g3db");
        for (b.b.a.l.a_2 fileHandle : modelFiles) {
            assets.b(fileHandle.i(), b.b.a.m.u.e.class);
        }
        // Blocks until all queued assets are loaded, so the lookups below find them.
        assets.k();
        c.g.b.c_2.a(modelFiles, "modelFiles");
        ArrayList<b.b.a.m.u.e> loadedModels = new ArrayList<>(modelFiles.length);
        for (b.b.a.l.a_2 fileHandle : modelFiles) {
            loadedModels.add((b.b.a.m.u.e) assets.a(fileHandle.i()));
        }
        models = loadedModels;
        // Gates are created in the same order as modelFiles, so instances.get(i) wraps
        // models.get(i).
        ArrayList<Gate> gates = new ArrayList<>(Helpers.sizeOrDefault(models, 10));
        for (b.b.a.m.u.e model : models) {
            c.g.b.c_2.a(model, "it");
            gates.add(new Gate(model));
        }
        instances = gates;

        b.b.a.j.a_2 music = (b.b.a.j.a_2) assets.a("music.mp3");
        c.g.b.c_2.a(music, "music");
        // The cast assumes the Android music backend; the player is null-checked before setting
        // volume 0.8 and looping.
        q androidMusic = (q) music;
        MediaPlayer player = androidMusic.c;
        if (player != null) {
            player.setVolume(0.8f, 0.8f);
            player.setLooping(true);
        }
        androidMusic.b();
        this.disposables.add(music);

        b.b.a.f input = a.a.n.d.p.n;
        c.g.b.c_2.a(input, "Gdx.input");
        input.a(joystick);
        // Pushes the camera's combined matrix into the shape renderer before anything is drawn.
        updateCamera();
    }



    /**
     * Recomputes the camera matrices and copies the combined matrix into the shape renderer,
     * marking it changed; call after moving the camera.
     */
    public final void updateCamera() {
        this.camera.a();
        this.shapeRenderer.d.b(this.camera.f);
        this.shapeRenderer.c = true;
    }

    /**
     * One frame. While playing, the joystick steers the player's point within the gates' square; the
     * coming gate draws near, and on reaching the player it ends the run when the point lies in its
     * crash area, else it scores one and the next gate comes. Otherwise the menu's play starts a run.
     */
    public final void render() {
        particles.removeIf(particle -> (particle.lifetime -= FRAME) <= 0);
        for (Particle particle : particles) {
            particle.setAlpha(particle.lifetime);
        }
        if (!playing) {
            if (menu.play) {
                start();
            }
            return;
        }
        offsetX = MathUtils.clamp(offsetX + joystick.handle.x * STEER_SPEED, -1f, 1f);
        offsetY = MathUtils.clamp(offsetY + (inverted ? -1 : 1) * joystick.handle.y * STEER_SPEED, -1f, 1f);
        camera.a_5.b(offsetX, offsetY, 0.0f);
        updateCamera();
        distance -= GATE_SPEED;
        if (distance > 0 || instances.isEmpty()) {
            return;
        }
        if (instances.get(gate).hits(offsetX, offsetY)) {
            crash();
        } else {
            score++;
            gate = (gate + 1) % instances.size();
            distance = GATE_DISTANCE;
        }
    }

    private void start() {
        playing = true;
        menu.play = false;
        score = 0;
        gate = 0;
        distance = GATE_DISTANCE;
        offsetX = 0;
        offsetY = 0;
        a.a.n.d.p.n.a(joystick);
    }

    /**
     * Ends the run: particles burst, the best score is kept, the score goes to the handler and the
     * menu takes the input.
     */
    private void crash() {
        playing = false;
        for (int i = 0; i < 20; i++) {
            particles.add(new Particle(new Color(1, random.nextFloat(), 0, 1), i, 0.05f + random.nextFloat() * 0.1f, 1, 1));
        }
        highScore = Math.max(highScore, score);
        handler.saveScore(score);
        a.a.n.d.p.n.a(menu);
        menu.show();
    }
}
