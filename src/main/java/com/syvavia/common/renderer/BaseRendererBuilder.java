/*
 * Abstract renderer builder whose constructors forward to RendererBuilder with no prototypes, one
 * prototype, or a collection of prototypes.
 */
package com.syvavia.common.renderer;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collection;

public abstract class BaseRendererBuilder<T> extends RendererBuilder<T> {

    public BaseRendererBuilder() {

    }

    public BaseRendererBuilder(Renderer<T> prototype) {
        super(prototype);
    }

    public BaseRendererBuilder(Collection<? extends Renderer<? extends T>> prototypes) {
        super(prototypes);
    }

}
