/*
 * Registers a Koin singleton from Java by building the BeanDefinition and its
 * SingleInstanceFactory by hand and indexing them in a module. It also resolves an instance back
 * from a scope by its Java class.
 */
package com.ralterix.android.health;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * Koin's single { } for Java (the DSL is inline reified): one instance of type, made on first
 * get, found also under each secondary type.
 */
public final class KoinSingle {

    public static void single(Module module, Class type, Function2<Scope, ParametersHolder, ?> definition, Class... secondaryTypes) {
        List<KClass<?>> secondary = new ArrayList<>();
        for (Class secondaryType : secondaryTypes) {
            secondary.add(JvmClassMappingKt.getKotlinClass(secondaryType));
        }
        // The definition sits in the root scope with a null qualifier, which matches get below,
        // since get also passes no qualifier. Kind.Singleton with SingleInstanceFactory keeps a
        // single instance.
        SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, definition, Kind.Singleton, secondary, null));
        // Indexing under the primary type and then under each converted secondary type lets a
        // lookup by any of those classes reach the same factory.
        module.indexPrimaryType(factory);
        module.indexSecondaryTypes(factory);
    }

    public static <T> T get(Scope scope, Class<T> type) {
        return scope.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
