package com.mitetix.instafuel.preset;

/** The fragment component's side of the InstaFuel preset generation screen's injection (its Hilt base casts to the injector this extends). */
public interface PresetGenerationComponent extends InstaFuelPresetGenerationBaseFragment_GeneratedInjector {
}
