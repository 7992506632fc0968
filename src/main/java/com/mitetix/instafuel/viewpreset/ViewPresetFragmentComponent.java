package com.mitetix.instafuel.viewpreset;

/** The fragment component's side of the InstaFuel view-preset screen's injection (its Hilt base casts to the injector this extends). */
public interface ViewPresetFragmentComponent extends ViewPresetBaseFragment_GeneratedInjector {
}
