/*
 * Lets the user tick countries in either include or exclude mode and reports the ticked set to a
 * listener when done is pressed. The constructor copies both lists, onCreate marks each row of the
 * main copy from the earlier selection, onItemClick flips those marks, and the done handler
 * gathers them. Selection state is the isselected flag on each Country object, shared with the
 * caller. In include mode the first row acts as an "All" row standing for every country.
 */
package com.jalritra.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.R;
import com.jalritra.app.Wrapper.Country;
import com.jalritra.app.adapter.CountryAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountryDialog extends Dialog implements AdapterView.OnItemClickListener {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.btnClose)
    ImageView btnClose;
    @Bind(R.id.countryList)
    ListView countryList;
    @Bind(R.id.cancelbtn)
    TextView cancelbtn;
    @Bind(R.id.donebtn)
    TextView donebtn;
    @Bind(R.id.bottomlayout)
    LinearLayout bottomlayout;

    Context context;
    CountryAdapter countryAdapter;

    List<Country> maincountriesList;
    List<Country> selectedcountriesList;

    OnCountryListner onCountryListner;
    boolean isInclude=false;
    public CountryDialog(Context context, boolean isInclude,List<Country> maincountriesList,List<Country> selectedcountriesList,OnCountryListner onCountryListner) {
        super(context, R.style.Theme_Custom);
        this.context = context;
        this.isInclude = isInclude;
        // New lists keep removals here out of the caller's lists, but the Country objects are the
        // same ones, so flags set in this dialog are seen on the caller's objects too.
        this.selectedcountriesList = new ArrayList<>();
        this.selectedcountriesList.addAll(selectedcountriesList);
        this.maincountriesList = new ArrayList<>();
        this.maincountriesList.addAll(maincountriesList);
        this.onCountryListner = onCountryListner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_countrylist);
        // Widens the dialog to the full screen width.
        getWindow().getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
        ButterKnife.bind(this);

        if(isInclude){
            title.setText(context.getResources().getString(R.string.include_countries));
        }else {
            title.setText(context.getResources().getString(R.string.exclude_countries));
        }

        // The exclude list does not offer the first entry
        if(!isInclude) {
            // Removes the first entry from this dialog's copy only; an empty main list would make
            // this call throw IndexOutOfBoundsException.
            maincountriesList.remove(0);
        }
        // Clears every flag first, because the shared Country objects may still carry marks from
        // an earlier dialog.
        for (int i=0;i<maincountriesList.size();i++){
            maincountriesList.get(i).setIsselected(false);
        }

        if(selectedcountriesList.size()>0) {
            // A lone selected entry named "All" (any case) ticks every row; for example a previous
            // result of [All] in include mode ticks All plus each country.
            if(selectedcountriesList.size()==1 && selectedcountriesList.get(0).getCountry_name().equalsIgnoreCase("All")){
                for (int i=0;i<maincountriesList.size();i++){
                    maincountriesList.get(i).setIsselected(true);
                }
            }else {
                // Otherwise rows are matched by id ignoring case; each selected entry ticks only
                // the first row with the same id, and an entry with no match changes nothing.
                for (int i=0;i<selectedcountriesList.size();i++){
                    for (int j=0;j<maincountriesList.size();j++) {
                        if (selectedcountriesList.get(i).getId().equalsIgnoreCase(maincountriesList.get(j).getId())){
                            maincountriesList.get(j).setIsselected(true);
                            break;
                        }
                    }
                }
            }
        }else {
            for (int i=0;i<maincountriesList.size();i++){
                maincountriesList.get(i).setIsselected(false);
            }
        }
        // The adapter is built on the same list, so flag changes made in onItemClick show once
        // notifydata is called.
        countryAdapter = new CountryAdapter(context, maincountriesList );
        countryList.setAdapter(countryAdapter);
        countryList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // In include mode the first row selects or clears every entry
        if(isInclude && i==0) {
            if (!maincountriesList.get(i).isselected()) {
                for (int k = 0; k < maincountriesList.size(); k++)
                    maincountriesList.get(k).setIsselected(true);
            } else {
                for (int k = 0; k < maincountriesList.size(); k++)
                    maincountriesList.get(k).setIsselected(false);
            }
        }else {
            // Any other row flips its own flag; in include mode unticking a country also unticks
            // row 0. With every row ticked, tapping row 3 leaves rows 1, 2 and 4 onward ticked but
            // rows 0 and 3 clear; ticking row 3 again does not re-tick row 0.
            maincountriesList.get(i).setIsselected(!maincountriesList.get(i).isselected());
            if (isInclude && !maincountriesList.get(i).isselected())
                maincountriesList.get(0).setIsselected(false);
        }
        countryAdapter.notifydata(maincountriesList);
    }

    @OnClick({R.id.btnClose, R.id.cancelbtn, R.id.donebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
            case R.id.cancelbtn:
                // Close and cancel dismiss without calling the listener, so the caller gets no new
                // list, though flags on the shared objects may already have changed.
                this.dismiss();
                break;
            case R.id.donebtn:
                // Done builds a fresh result: a ticked row 0 named "All" collapses it to just
                // [All], otherwise every ticked row is added in list order. In include mode with
                // All, A and B all ticked the result is [All]; with only A and B ticked it is [A,
                // B].
                selectedcountriesList = new ArrayList<>();
                if(maincountriesList.get(0).isselected() && maincountriesList.get(0).getCountry_name().equalsIgnoreCase("All")){
                    selectedcountriesList.add(maincountriesList.get(0));
                }else {
                    for (int i = 0; i < maincountriesList.size(); i++) {
                        if (maincountriesList.get(i).isselected())
                            selectedcountriesList.add(maincountriesList.get(i));
                    }
                }
                // The listener receives the result before the dialog is dismissed.
                onCountryListner.selectedCountries(selectedcountriesList);
                this.dismiss();
                break;
        }
    }

    public interface OnCountryListner{
        void selectedCountries(List<Country> selectedcountriesList);
    }

}
