// Stand-in for JEI's IIngredients: only what the mod calls.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
    <T> void setInputs(Class<T> ingredientClass, List<T> input);

    <T> void setOutput(Class<T> ingredientClass, T output);
}
