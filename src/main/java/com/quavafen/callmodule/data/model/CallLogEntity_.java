package com.quavafen.callmodule.data.model;

import com.quavafen.template.StringDecoder;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CallLogEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CallLogEntity_ implements EntityInfo<CallLogEntity> {

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = StringDecoder.decode("");

    public static final String __DB_NAME = StringDecoder.decode("");

    public static final Class<CallLogEntity> __ENTITY_CLASS = CallLogEntity.class;

    public static final CallLogEntity_ __INSTANCE = new CallLogEntity_();

    public static final Property<CallLogEntity> id = new Property<CallLogEntity>
            (__INSTANCE,
                    /* ordinal= */0, /* id= */1, long.class, StringDecoder.decode(""), /* isId = */ true, StringDecoder.decode(""));

    public static final Property<CallLogEntity> callId = new Property<CallLogEntity>
            (__INSTANCE,
                    /* ordinal= */1, /* id= */2, long.class, StringDecoder.decode(""));

    public static final Property<CallLogEntity> name = new Property<CallLogEntity>
            (__INSTANCE,
                    /* ordinal= */2, /* id= */3, String.class, StringDecoder.decode(""));

    public static final Property<CallLogEntity> number = new Property<CallLogEntity>
            (__INSTANCE,
                    /* ordinal= */3, /* id= */4, String.class, StringDecoder.decode(""));

    public static final Property<CallLogEntity> date = new Property<CallLogEntity>
            (__INSTANCE,
                    /* ordinal= */4, /* id= */5, long.class, StringDecoder.decode(""));

    public static final Property<CallLogEntity> time = new Property<CallLogEntity>
            (__INSTANCE,
                    /* ordinal= */5, /* id= */6, long.class, StringDecoder.decode(""));

    public static final Property<CallLogEntity> type = new Property<CallLogEntity>
            (__INSTANCE,
                    /* ordinal= */6, /* id= */7, int.class, StringDecoder.decode(""));

    @SuppressWarnings("unchecked")
    public static final Property<CallLogEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            callId,
            name,
            number,
            date,
            time,
            type
    };

    public static final Property<CallLogEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<CallLogEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CallLogEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IdGetter<CallLogEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CallLogEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final Class<CallLogEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public final int getEntityId() {
        return 1;
    }

    @Internal
    static final class CallLogEntityIdGetter implements IdGetter<CallLogEntity> {

        @Override
        public long getId(CallLogEntity object) {
            return object.getId();
        }

    }

    @Internal
    static final CallLogEntityIdGetter __ID_GETTER = new CallLogEntityIdGetter();

    public static final CursorFactory<CallLogEntity> __CURSOR_FACTORY = new CallLogEntityCursor.CallLogEntityCursorFactory();
}
