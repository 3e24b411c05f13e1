package org.apache.pinot.shaded.com.fasterxml.jackson.databind.util;

import org.apache.pinot.shaded.com.fasterxml.jackson.databind.DeserializationContext;
import org.apache.pinot.shaded.com.fasterxml.jackson.databind.JavaType;
import org.apache.pinot.shaded.com.fasterxml.jackson.databind.SerializerProvider;
import org.apache.pinot.shaded.com.fasterxml.jackson.databind.type.TypeFactory;

/**
 * Helper class that can be used to simplify handling for cases where
 * type of property (field, method) is different from type it is serialized as,
 * but where customized handling is not (always) needed.
 * 
 * @param <IN> Input type value is being converted from
 * @param <OUT> Output type value is being converted to
 */
public interface Converter<IN,OUT>
{
    /**
     * Abstract with a private constructor, so it can never be instantiated; it is only a type
     * marker meaning no converter.
     */
    abstract class None implements Converter<Object, Object> { private None() { } };

    /*
    /**********************************************************************
    /* Conversion
    /**********************************************************************
     */
    
    /**
     * Method called for value before it is serialized,
     * to convert it to value that will then be serialized instead.
     * Should never return null
     *
     * @param value Value to convert
     *
     * @return Converted value
     */
    OUT convert(IN value);
    
    /**
     * Method called to find actual physical intermediate type needed
     * to construct instances of desired type.
     *
     * @param typeFactory Type factory to use for constructing type used as delegate
     *
     * @return Input type to use for this converter
     */
    JavaType getInputType(TypeFactory typeFactory);

    /**
     * Method called to find actual physical output type needed
     * as value to return, when this converter is invoked.
     *
     * @param typeFactory Type factory to use for constructing type used as delegate
     *
     * @return Output type to use for this converter
     */
    JavaType getOutputType(TypeFactory typeFactory);

    /*
    /**********************************************************************
    /* Context-sensitive conversions: defaulting to context-free
    /**********************************************************************
     */

    /**
     * Method called for value before it is deserialized,
     * to convert it to value that will then be deserialized instead.
     * Should never return null.
     *<br>
     * Default implementation simply calls {@link #convert(Object)}.
     *
     * @param ctxt Deserialization context
     * @param value Value to convert
     *
     * @return Converted value
     */
    default OUT convert(DeserializationContext ctxt, IN value) {
        // The context is ignored by default; override this when the conversion depends on
        // deserialization settings.
        return convert(value);
    }
    
    /**
     * Method called for value before it is serialized,
     * to convert it to value that will then be serialized instead.
     * Should never return null.
     *<br>
     * Default implementation simply calls {@link #convert(Object)}.
     *
     * @param provider Serializer provider
     * @param value Value to convert
     *
     * @return Converted value
     */
    default OUT convert(SerializerProvider provider, IN value) {
        // The provider is ignored by default; override this when the conversion depends on
        // serialization settings.
        return convert(value);
    }
}
