// Stand-in for Leonids' ParticleSystem (com.plattysoft.leonids, not served): keeps the system's settings and each emission it is asked for, to be read back; it draws no particles.
package com.plattysoft.leonids;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ParticleSystem {

    /** One emitWithGravity call. */
    public static final class Emission {
        public final View emitter;
        public final int gravity;
        public final int particlesPerSecond;

        Emission(View emitter, int gravity, int particlesPerSecond) {
            this.emitter = emitter;
            this.gravity = gravity;
            this.particlesPerSecond = particlesPerSecond;
        }
    }

    private final Activity activity;
    private final int maxParticles;
    private final Bitmap bitmap;
    private final long timeToLive;
    private final int parentViewId;
    private float speedMin;
    private float speedMax;
    private int minAngle;
    private int maxAngle;
    private float rotationSpeed;
    private float acceleration;
    private int accelerationAngle;
    private final List<Emission> emissions = new ArrayList<>();

    public ParticleSystem(Activity activity, int maxParticles, Bitmap bitmap, long timeToLive, int parentViewId) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.bitmap = bitmap;
        this.timeToLive = timeToLive;
        this.parentViewId = parentViewId;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        return this;
    }

    public ParticleSystem setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        this.acceleration = acceleration;
        this.accelerationAngle = angle;
        return this;
    }

    public void emitWithGravity(View emitter, int gravity, int particlesPerSecond) {
        emissions.add(new Emission(emitter, gravity, particlesPerSecond));
    }

    public List<Emission> getEmissions() {
        return new ArrayList<>(emissions);
    }

    public int getMaxParticles() {
        return maxParticles;
    }

    public long getTimeToLive() {
        return timeToLive;
    }

    public int getParentViewId() {
        return parentViewId;
    }

    public float[] getSpeedRange() {
        return new float[]{speedMin, speedMax};
    }

    public int[] getAngleRange() {
        return new int[]{minAngle, maxAngle};
    }

    public float getRotationSpeed() {
        return rotationSpeed;
    }

    public float getAcceleration() {
        return acceleration;
    }

    public int getAccelerationAngle() {
        return accelerationAngle;
    }
}
