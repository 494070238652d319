package de.TELVORIO.HumanDesignOffline;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The four variables of the chart in the arguments "chart" / "julDay" (else the view model's
 * current chart), shown in ChartActivity's variablesWindow; a tap closes it.
 */
public class VariableFragment extends Fragment {

    public VariableFragment() {
        super(R.layout.fragment_variable);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ChartViewModel mChartViewModel = new ViewModelProvider(requireActivity()).get(ChartViewModel.class);
        // Without arguments both fallbacks below apply.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        Chart chart = (Chart) arguments.getSerializable("chart");
        // A chart in the arguments wins over the view model's current chart.
        if (chart == null) chart = mChartViewModel.getCurrentChart().getValue();
        // A "julDay" argument overrides the chart's own Julian day.
        double julDay = arguments.getDouble("julDay", chart.getJulDay());
        showVariables(view, Planets.getAllPlanets(requireContext(), julDay, mChartViewModel.getSw(), mChartViewModel.getGates()));
        // A tap removes only this fragment, through the fragment manager that added it.
        view.setOnClickListener(v -> getParentFragmentManager().beginTransaction().remove(this).commit());
    }

    /**
     * Fills the texts of fragment_variable: each variable's arrow as in MakeGraph.getVariables
     * (tone above 3 points right), its color.tone and its name from Variable.
     */
    static void showVariables(View root, Planets[][] planets) {
        Variable variable = Variable.getVariable(root.getContext(), planets);
        ((TextView) root.findViewById(R.id.variablesText)).setText(variable.variable);
        showVariable(root, R.id.determinationText, R.string.variables_determination, planets[0][0], variable.determination);
        showVariable(root, R.id.environmentText, R.string.variables_environment, planets[0][3], variable.environment);
        showVariable(root, R.id.motivationText, R.string.variables_motivation, planets[1][0], variable.motivation);
        showVariable(root, R.id.perspectiveText, R.string.variables_perspective, planets[1][3], variable.perspective);
    }

    private static void showVariable(View root, int id, int label, Planets planet, String name) {
        // Color 2, tone 3 gives "← 2.3", which the label turns into e.g. "Determination ← 2.3:
        // Taste".
        String arrow = (planet.tone > 3 ? "→ " : "← ") + planet.color + "." + planet.tone;
        ((TextView) root.findViewById(id)).setText(root.getContext().getString(label, arrow, name));
    }
}
