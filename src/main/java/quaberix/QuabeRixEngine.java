package quaberix;

import com.adobe.marketing.mobile.ExtensionApi;

import java.util.ArrayList;

import app.template.ConditionOperators;
import app.template.FunctionRegistry;
import app.template.VariableScope;

import text.StringChecks;

/**
 * Rules engine named "Configuration" that registers the "urlenc", "int", "string", "double" and "bool"
 * transform functions.
 */
public final class QuabeRixEngine {

    /**
     * Initialize the Launch Rules Engine.
     *
     * @param extensionApi  extension api used by this rules engine
     */
    public QuabeRixEngine(final ExtensionApi extensionApi) {
        final ConditionOperators conditionOperators = new ConditionOperators(2);
        final FunctionRegistry functions = new FunctionRegistry();
        // Each name maps to a shared singleton; none of the transformers holds state, so one
        // instance serves every evaluation.
        functions.register("urlenc", UrlEncodeTransformer.INSTANCE);
        functions.register("int", IntegerTransformer.INSTANCE);
        functions.register("string", StringTransformer.INSTANCE);
        functions.register("double", DoubleTransformer.INSTANCE);
        functions.register("bool", BooleanTransformer.INSTANCE);
        final VariableScope variableScope = new VariableScope(conditionOperators, functions);
        final ProfileRecovery profileRecovery = new ProfileRecovery(extensionApi);
        // The engine starts with an empty rule list and rulesReady false.
        this.rules = new ArrayList<>();
        this.rulesReady = false;

        if (StringChecks.isNullOrEmpty("Configuration")) {
            throw new IllegalArgumentException("QuabeRixEngine cannot have a null/empty name");
        }
        this.name = "Configuration";
        // The rule loader is built from the same extensionApi passed to this engine.
        this.ruleLoader = profileRecovery;
        this.extensionApi = extensionApi;
        this.rulesProcessor = variableScope;
    }

    /**
     * engine name
     */
    public final String name;

    /**
     * Built from the extensionApi given to the constructor.
     */
    public final ProfileRecovery ruleLoader;

    /**
     * the extension api used for this rules engine, passed in on construction
     */
    public final ExtensionApi extensionApi;

    /**
     * evaluator built from the condition operators and the transform functions
     */
    public final VariableScope rulesProcessor;

    /**
     * the rules collection
     */
    public final ArrayList rules;

    /**
     * whether the rules are ready
     */
    public boolean rulesReady;
}
