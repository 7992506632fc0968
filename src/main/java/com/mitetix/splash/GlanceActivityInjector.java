package com.mitetix.splash;

/**
 * The object returned by generatedComponent() is cast to this type to inject GlanceActivity.
 */
public interface GlanceActivityInjector {
    void injectGlanceActivity(GlanceActivity glanceActivity);
}
