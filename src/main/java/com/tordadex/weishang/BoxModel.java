package com.tordadex.weishang;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.EntityInfo;

/**
 * Builds the store from the schema bytes and the registered beans.
 */
public class BoxModel extends BoxStoreBuilder {
    public BoxModel(byte[] model) {
        super(model);
    }

    public void addBean(EntityInfo<?> entityInfo) {
        entity(entityInfo);
    }

    public BoxModel context(Object androidContext) {
        androidContext(androidContext);
        return this;
    }
}
