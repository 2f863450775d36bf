/*
 * Renders one statistic as two team bars with value labels, plus an optional sub-statistic drawn
 * as a segment inside each bar. bindToModel reads the parameter of an InstatParamPM, stores the
 * rounded values, sets names and visibility, and sizes each bar by layout weights against one
 * weight sum shared by both containers. The last accepted model is kept, so rebinding an equal
 * model does nothing.
 */
package com.brarolia.ui.screens.match.views.instat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.InstatParamModel;
import com.brarolia.ui.screens.match.models.InstatParamPM;
import com.brarolia.utils.ViewUtils;

public class InstatParamVH extends BasePostViewHolder {

    /**
     * Last model accepted by bindToModel, compared on the next bind to skip redundant work.
     */
    private InstatParamPM instatParamPM = null;

    @BindView(R.id.param_name)
    TextView paramName;

    @BindView(R.id.first_param_value)
    TextView paramValueFirst;

    @BindView(R.id.second_param_value)
    TextView paramValueSecond;

    @BindView(R.id.first_param_container)
    LinearLayout paramFirstContainer;

    @BindView(R.id.first_sub_param_value)
    TextView subParamValueFirst;

    @BindView(R.id.first_param)
    View firstParam;

    @BindView(R.id.first_sub_param)
    View firstSubParam;

    @BindView(R.id.second_param_container)
    LinearLayout paramSecondContainer;

    @BindView(R.id.second_param)
    View secondParam;

    @BindView(R.id.second_sub_param)
    View secondSubParam;

    @BindView(R.id.sub_param_container)
    RelativeLayout subParamContainer;

    @BindView(R.id.sub_param_name)
    TextView subParamName;

    @BindView(R.id.second_sub_param_value)
    TextView subParamValueSecond;

    /**
     * Rounded values from the last bind; the sub values are reset to zero on each bind, so a row
     * without a sub-statistic gives its sub segments no width.
     */
    private int firstValue;
    private int secondValue;
    private int firstSubValue;
    private int secondSubValue;
    private float paramWeightSum;


    public InstatParamVH(final ViewGroup parent) {
        super(parent, R.layout.instat_param);
    }

    @Override
    public void bindToModel(BasePostModel basePostModel) {
        // Skips everything when ViewUtils.equals reports the same model as last time; the cache is
        // set before the parameter check, so a model without a parameter is still remembered.
        if (ViewUtils.equals(instatParamPM, basePostModel)) return;
        if (!isCorrectModel(basePostModel)) return;

        instatParamPM = (InstatParamPM) basePostModel;
        if (basePostModel == null) return;

        InstatParamModel instatParamModel = instatParamPM.getParameter();
        if (instatParamModel == null) return;

        firstValue = instatParamModel.getRoundedFirstTeamValue();
        firstSubValue = 0;

        secondValue = instatParamModel.getRoundedSecondTeamValue();
        secondSubValue = 0;

        // Both containers get this sum, so each bar's length is its value over the two teams'
        // total: with 30 and 20 the sum is 50, giving bars of 3/5 and 2/5 of full width. A sum of
        // zero is treated by LinearLayout as unset, so it falls back to the sum of child weights.
        paramWeightSum = (firstValue + secondValue);

        String name = instatParamModel.getName();
        if (name != null && !name.isEmpty()) {
            paramName.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(name, paramName);
        } else {
            // INVISIBLE rather than GONE keeps the space the name takes in the layout.
            paramName.setVisibility(View.INVISIBLE);
        }

        InstatParamModel instatSubParamModel = instatParamModel.getSubParameter();

        if (instatSubParamModel != null) {
            subParamContainer.setVisibility(View.VISIBLE);

            String subName = instatSubParamModel.getName();
            if (subName != null && !subName.isEmpty()) {
                subParamName.setVisibility(View.VISIBLE);
                ViewUtils.bindTextView(subName, subParamName);
            } else {
                subParamName.setVisibility((View.INVISIBLE));
            }

            firstSubValue = instatSubParamModel.getRoundedFirstTeamValue();
            secondSubValue = instatSubParamModel.getRoundedSecondTeamValue();

            ViewUtils.bindTextView(firstSubValue, subParamValueFirst);
            ViewUtils.bindTextView(secondSubValue, subParamValueSecond);
        } else {
            // GONE removes the sub row from the layout; the sub values stay zero.
            subParamContainer.setVisibility(View.GONE);
        }

        ViewUtils.bindTextView(firstValue, paramValueFirst);
        ViewUtils.bindTextView(secondValue, paramValueSecond);

        paramFirstContainer.setWeightSum(paramWeightSum);
        firstParam.setBackgroundColor(instatParamPM.getFirstTeamColor());
        // The sub segment is carved out of the main bar, not added to it: with a first value of 30
        // and a sub value of 10, the main segment weighs 20 and the sub segment 10, together 30 of
        // the container's 50.
        firstParam.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (firstValue - firstSubValue)));
        firstSubParam.setBackgroundColor(instatParamPM.getFirstTeamColor());
        firstSubParam.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, firstSubValue));

        paramSecondContainer.setWeightSum(paramWeightSum);
        secondParam.setBackgroundColor(instatParamPM.getSecondTeamColor());
        secondParam.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (secondValue - secondSubValue)));
        secondSubParam.setBackgroundColor(instatParamPM.getSecondTeamColor());
        secondSubParam.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, secondSubValue));
    }

    @Override
    public boolean isCorrectModel(BasePostModel basePostModel) {
        if (basePostModel instanceof InstatParamPM) return true;
        return false;
    }
}
