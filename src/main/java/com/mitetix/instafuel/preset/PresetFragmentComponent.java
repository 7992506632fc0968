package com.mitetix.instafuel.preset;

/** The fragment component's side of the InstaFuel preset screen's injection (its Hilt base casts to the injector this extends). */
public interface PresetFragmentComponent extends InstaFuelPresetBaseFragment_GeneratedInjector {
}
