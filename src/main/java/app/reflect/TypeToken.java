package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Represents a generic type {@code T}. Clients create a direct subclass of this class, which
 * allows the type information to be retrieved at runtime.
 *
 * <p>For example, to create a type literal for {@code
 * List<String>}, you can create an empty anonymous inner class:
 *
 * <p>{@code TypeToken<List<String>> list = new TypeToken<List<String>>() {};}
 *
 */
public class TypeToken<T>
{

	/**
	 * Stored canonicalized, so equals and hashCode give the same results whichever Type
	 * implementation was passed in.
	 */
	public final Type type;

	/**
	 * Captures the type argument of the direct subclass.
	 */
	@SuppressWarnings("unchecked")
	public TypeToken()
	{
		// The no-arg constructor works only from a direct anonymous subclass; anything else throws
		// here.
		this.type = captureSuperclassType();
		this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
		this.hash = type.hashCode();
	}

	public TypeToken(Type type)
	{
		// A null type fails here before canonicalizing.
		this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
		this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
		this.hash = this.type.hashCode();
	}

	/** Returns {@code clazz} as a {@link TypeToken}. */
	public static <T> TypeToken<T> of(Class<T> clazz)
	{
		return new TypeToken<T>(clazz);
	}

	/** Returns {@code type} as a {@link TypeToken}. */
	public static TypeToken<?> ofType(Type type)
	{
		return new TypeToken<>(type);
	}

	/** Returns the raw (non-generic) type for this type. */
	public final Class<? super T> getRawType()
	{
		return rawType;
	}

	/** Gets underlying {@code Type} instance. */
	public final Type getType()
	{
		return type;
	}

	/**
	 * Returns the canonical type argument of the direct superclass. Throws if this is not a direct
	 * subclass of {@code TypeToken} created with a type argument.
	 */
	public final Type captureSuperclassType()
	{
		Type superclass = this.getClass().getGenericSuperclass();
		if (superclass instanceof ParameterizedType
				&& ((ParameterizedType) superclass).getRawType() == TypeToken.class)
		{
			// Reads the first type argument from the subclass's generic superclass, e.g.
			// List<String> for new TypeToken<List<String>>() {}.
			return $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
		}
		else if (superclass == TypeToken.class)
		{
			// Reached when the subclass extends the raw TypeToken, or when the generic signature
			// is missing at runtime.
			throw new IllegalStateException(
					"TypeToken must be created with a type argument: new TypeToken<...>() {}; "
					+ "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are"
					+ " preserved.");
		}
		else
		{
			throw new IllegalStateException("Must only create direct subclasses of TypeToken");
		}
	}

	/**
	 * Computed once in the constructor because the type never changes.
	 */
	public final int hash;
	public final Class<? super T> rawType;

	@Override
	public final boolean equals(Object o)
	{
		// Compares structurally, so tokens built from equivalent types are equal regardless of
		// subclass.
		return o instanceof TypeToken
				&& $Gson$Types.equals(type, ((TypeToken<?>) o).type);
	}

	@Override
	public final int hashCode()
	{
		return this.hash;
	}

	@Override
	public final String toString()
	{
		return $Gson$Types.typeToString(type);
	}

}
