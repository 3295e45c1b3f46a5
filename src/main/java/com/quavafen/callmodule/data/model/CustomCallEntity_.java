package com.quavafen.callmodule.data.model;

import com.quavafen.template.StringDecoder;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CustomCallEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CustomCallEntity_ implements EntityInfo<CustomCallEntity> {

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = StringDecoder.decode("");

    public static final String __DB_NAME = StringDecoder.decode("");

    public static final Class<CustomCallEntity> __ENTITY_CLASS = CustomCallEntity.class;

    public static final CustomCallEntity_ __INSTANCE = new CustomCallEntity_();

    public static final Property<CustomCallEntity> id = new Property<CustomCallEntity>
            (__INSTANCE,
                    /* ordinal= */0, /* id= */1, long.class, StringDecoder.decode(""), /* isId = */ true, StringDecoder.decode(""));

    public static final Property<CustomCallEntity> acceptWay = new Property<CustomCallEntity>
            (__INSTANCE,
                    /* ordinal= */1, /* id= */2, int.class, StringDecoder.decode(""));

    public static final Property<CustomCallEntity> acceptRes = new Property<CustomCallEntity>
            (__INSTANCE,
                    /* ordinal= */2, /* id= */3, int.class, StringDecoder.decode(""));

    public static final Property<CustomCallEntity> rejectRes = new Property<CustomCallEntity>
            (__INSTANCE,
                    /* ordinal= */3, /* id= */4, int.class, StringDecoder.decode(""));

    public static final Property<CustomCallEntity> acceptPath = new Property<CustomCallEntity>
            (__INSTANCE,
                    /* ordinal= */4, /* id= */5, String.class, StringDecoder.decode(""));

    public static final Property<CustomCallEntity> rejectPath = new Property<CustomCallEntity>
            (__INSTANCE,
                    /* ordinal= */5, /* id= */6, String.class, StringDecoder.decode(""));

    public static final Property<CustomCallEntity> wayId = new Property<CustomCallEntity>
            (__INSTANCE,
                    /* ordinal= */6, /* id= */7, int.class, StringDecoder.decode(""));

    public static final Property<CustomCallEntity> btnId = new Property<CustomCallEntity>
            (__INSTANCE,
                    /* ordinal= */7, /* id= */8, int.class, StringDecoder.decode(""));

    public static final Property<CustomCallEntity> centerRes = new Property<CustomCallEntity>
            (__INSTANCE,
                    /* ordinal= */8, /* id= */9, int.class, StringDecoder.decode(""));

    public static final Property<CustomCallEntity> centerPath = new Property<CustomCallEntity>
            (__INSTANCE,
                    /* ordinal= */9, /* id= */10, String.class, StringDecoder.decode(""));

    public static final Property<CustomCallEntity> type = new Property<CustomCallEntity>
            (__INSTANCE,
                    /* ordinal= */10, /* id= */11, int.class, StringDecoder.decode(""));

    @SuppressWarnings("unchecked")
    public static final Property<CustomCallEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            acceptWay,
            acceptRes,
            rejectRes,
            acceptPath,
            rejectPath,
            wayId,
            btnId,
            centerRes,
            centerPath,
            type
    };

    public static final Property<CustomCallEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<CustomCallEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CustomCallEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IdGetter<CustomCallEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CustomCallEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final Class<CustomCallEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public final int getEntityId() {
        return 2;
    }

    @Internal
    static final class CustomCallEntityIdGetter implements IdGetter<CustomCallEntity> {

        @Override
        public long getId(CustomCallEntity object) {
            return object.getId();
        }

    }

    @Internal
    static final CustomCallEntityIdGetter __ID_GETTER = new CustomCallEntityIdGetter();

    public static final CursorFactory<CustomCallEntity> __CURSOR_FACTORY = new CustomCallEntityCursor.CustomCallEntityCursorFactory();
}
