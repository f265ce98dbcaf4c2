package app.typetoken;

import app.types.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * A super type token representing the generic type {@code T}.
 */
public class TypeToken<T> {
    private final Type type;
    private final Class<? super T> rawType;
    private final int hashValue;

    /**
     * Constructs a new type literal. Derives represented class and type
     * from type parameter.
     *
     * <p>Clients create an empty anonymous subclass. Doing so embeds the type
     * parameter in the anonymous class's type hierarchy so we can reconstitute it
     * at runtime despite erasure.
     */
    @SuppressWarnings("unchecked")
    protected TypeToken() {
        // The type must be resolved first, because rawType and hashValue are both derived from it.
        this.type = resolveSuperTypeArgument();
        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
        // The type is fixed after construction, so its hash is computed once and reused.
        this.hashValue = type.hashCode();
    }

    /**
     * Reads T from the generic superclass of the anonymous subclass. A deeper subclass fails
     * because its direct superclass is not TypeToken. A raw anonymous subclass has a
     * non-parameterized superclass and gets the more specific message.
     */
    private Type resolveSuperTypeArgument() {
        final Type superclassType = getClass().getGenericSuperclass();
        if (superclassType instanceof ParameterizedType) {
            ParameterizedType parametrizedSuperclassType = (ParameterizedType) superclassType;
            if (parametrizedSuperclassType.getRawType() == TypeToken.class) {
                // Both constructors canonicalize the type, so tokens from a subclass and from of
                // or ofType are built the same way before comparison.
                return TypeUtils.canonicalize(parametrizedSuperclassType.getActualTypeArguments()[0]);
            }
        } else if (superclassType == TypeToken.class){
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; "
                    + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken
                && TypeUtils.typesEqual(type, ((TypeToken<?>) o).type);
    }

    /**
     * Creates a TypeToken of the specified type.
     */
    private TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = TypeUtils.canonicalize(type);
        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
        this.hashValue = this.type.hashCode();
    }

    /**
     * Returns type literal for static typed class.
     */
    public static <T> TypeToken<T> of(Class<T> type) {
        return new TypeToken<>(type);
    }

    /**
     * Returns type literal for the given type.
     */
    public static TypeToken<?> ofType(Type type) {
        // The result is wildcard-typed because the static type behind an arbitrary Type is not
        // known at compile time.
        return new TypeToken<>(type);
    }

    /**
     * Returns the raw type of {@code T}: {@code T} is {@code List<String>} ->
     * {@code List.class}
     */
    public final Class<? super T> getRawType() {
        return rawType;
    }

    /**
     * Returns the (possibly generic) type of {@code T}
     */
    public final Type getType() {
        return type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        return hashValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return TypeUtils.typeToString(type);
    }

}
