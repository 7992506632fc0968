/*
 * Reports this UI module to the core SDK: getModuleInfo returns a one-element list with the module
 * name, its version and a false flag. The @Keep annotation stops code shrinking from removing the
 * class.
 */
package com.moengage.inbox.ui.internal;

import androidx.annotation.Keep;

import com.moengage.core.internal.inbox.ui.InboxUiHandler;
import com.moengage.core.internal.model.ModuleInfo;

import java.util.Collections;
import java.util.List;

@Keep
public final class InboxUIHandlerImpl implements InboxUiHandler {

    public InboxUIHandlerImpl() {
    }

    @Override
    public List<ModuleInfo> getModuleInfo() {
        return Collections.singletonList(new ModuleInfo("inbox-ui", "3.2.0", false));
    }
}
