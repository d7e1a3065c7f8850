/*
 * Shows the list returned by getAllOther as a four-column grid with a header cell at position 0,
 * styled with fonts loaded from assets. onCreate loads that list once and passes the same list
 * object to the inner adapter and to MyGridLayoutManager. Tapping a cell shows its content in a
 * Snackbar, and a long press toggles its bookmark in the database and flips the in-memory flag so
 * the cell recolours. Back, toolbar navigation and the home menu item all leave through
 * ForAll.goToCategories.
 */
package com.talvoza.states;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvoza.states.adapters.MyGridLayoutManager;
import com.talvoza.states.db.DataBaseHelper;
import com.talvoza.states.models.Other;
import com.talvoza.states.utils.ForAll;

import java.util.List;

public class FastInfoActivity extends AppCompatActivity{
    private DataBaseHelper dataBaseHelper;
    private Toolbar toolbar;
    private OtherInfoRecyclerViewAdapter adapterRecyclerView;
    private List<Other> otherList;
    private Typeface tfLight,tfBold;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fastinfo_activity);

        toolbar = findViewById(R.id.toolbar);

        // The fonts must be loaded before the adapter is attached, because onBindViewHolder reads
        // the activity's tfLight field when it styles header and row text.
        tfBold= Typeface.createFromAsset(this.getAssets(), "fonts/ZahraBold.otf");
        tfLight= Typeface.createFromAsset(this.getAssets(), "fonts/ZahraLight.otf");


        dataBaseHelper=new DataBaseHelper(FastInfoActivity.this);
        // The adapter keeps this list by reference, so its long-press handler updates this same
        // list in place rather than a copy.
        otherList=dataBaseHelper.getAllOther();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(false);

        adapterRecyclerView=new OtherInfoRecyclerViewAdapter(otherList);
        recyclerView.setAdapter(adapterRecyclerView);


        int numberofColumn =4; //default columns

        MyGridLayoutManager myLayoutManager =  new MyGridLayoutManager(FastInfoActivity.this, numberofColumn, otherList);

        myLayoutManager.displayHeader(true);
        recyclerView.setLayoutManager(myLayoutManager);

        toolbar.setTitle(getString(R.string.action_fast_info));
        setSupportActionBar(toolbar);
        // getSupportActionBar is only non-null here because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The navigation arrow goes to the categories screen, the same target as back and the home
        // menu item.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForAll.goToCategories(FastInfoActivity.this,null);

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_fastinfo, menu);
        // The help item is hidden on this screen after inflation, so the menu shows without it.
        menu.findItem(R.id.action_help).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Neither case returns early, so after either navigation the result still comes from the
        // superclass handler.
        switch (id){
            case R.id.action_help:
                ForAll.goToHelp(FastInfoActivity.this);
                break;
            case R.id.action_home:
                ForAll.goToCategories(FastInfoActivity.this,null);
                break;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Back skips the default behaviour and opens the categories screen instead.
        ForAll.goToCategories(FastInfoActivity.this,null);
    }


    /**
     * OtherInfoRecyclerViewAdapter class to display the fast info list below a header row
     */
    public class OtherInfoRecyclerViewAdapter extends RecyclerView.Adapter<OtherInfoRecyclerViewAdapter.ViewHolder> {
        /**
         * Position 0 gets TYPE_HEADER and every other position gets TYPE_ADAPTERVIEW, which
         * decides the layout inflated in onCreateViewHolder.
         */
        private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
        private static final int TYPE_ADAPTERVIEW = 2;
        /**
         * Scratch reference shared by binding and by all click handlers, overwritten with
         * whichever item was touched last.
         */
        private Other other;
        private final List<Other> otherList;

        public OtherInfoRecyclerViewAdapter(List<Other> objects) {
            otherList=objects;
        }

        @Override
        public int getItemCount() {
            // One extra slot for the header, so an empty list still yields a count of 1 and shows
            // only the header.
            return otherList.size()+1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) FastInfoActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View convertView=null;

            if (viewType==TYPE_HEADER)
                convertView = inflater.inflate(R.layout.fastinfo_header,parent,false);
            else
                convertView = inflater.inflate(R.layout.fastinfo_row,parent,false);

            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder.getItemViewType()==TYPE_HEADER){

                holder.tvMessage.setTypeface(tfLight);

                // The empty-list message is set only when there are no items; otherwise the header
                // keeps its layout's own text.
                if (otherList.size()<=0)
                holder.tvMessage.setText(getString(R.string.list_null_message));

            }else {
                // Row position p maps to list index p-1, so position 1 shows index 0 and position
                // 4 shows index 3.
                if (otherList.size()>0){

                    other=otherList.get(position-1);
                    holder.tvTitle.setTypeface(tfLight);
                    holder.tvTitle.setText(other.getTitle());

                    // Both colour branches are needed because holders are recycled, and a cell
                    // bound earlier as bookmarked would otherwise keep its marked colours.
                    if (other.getBookmark()==1){

                        holder.tvTitle.setBackgroundColor(ContextCompat.getColor(FastInfoActivity.this, R.color.otherInfoMarkBackground));
                        holder.tvTitle.setTextColor(ContextCompat.getColor(FastInfoActivity.this, R.color.otherInfoMarkTextColor));

                    }else
                        {
                            holder.tvTitle.setBackgroundColor(ContextCompat.getColor(FastInfoActivity.this, R.color.otherInfoBackground));
                            holder.tvTitle.setTextColor(ContextCompat.getColor(FastInfoActivity.this, R.color.otherInfoTextColor));
                        }


                    holder.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The item is looked up again at click time from the captured position
                            // rather than from the field, which may hold another item by then.
                            other=otherList.get(position-1);
                            Snackbar.make(v,other.getContent(),Snackbar.LENGTH_LONG).show();

                        }
                    });

                    holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            other=otherList.get(position-1);

                            // The database call receives the item before its flag is flipped, and
                            // the in-memory flag is then toggled so that 0 becomes 1 and any other
                            // value becomes 0.
                            dataBaseHelper.addOrRemoveOtherInfoBookmark(other);

                            if (other.getBookmark()==0)
                            {
                                other.setBookmark(1);

                            }
                            else{
                                    other.setBookmark(0);
                            }

                            otherList.set(position-1,other);
                            // Rebinding every cell reruns the colour branch, so the toggled cell
                            // shows its new bookmark colours.
                            adapterRecyclerView.notifyDataSetChanged();

                            return true;
                        }
                    });

                }

            }
        }

        @Override
        public int getItemViewType(int position) {
            return (position == 0) ? TYPE_HEADER : TYPE_ADAPTERVIEW;
        }

        /**
         * One holder type serves both layouts; binding reads only tvMessage for the header and
         * only tvTitle and rootView for rows.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvTitle,tvMessage;
            private View rootView;

            public ViewHolder(View itemView) {
                super(itemView);
                rootView=itemView;
                tvTitle= itemView.findViewById(R.id.tv_title);
                tvMessage= itemView.findViewById(R.id.tv_message);
            }
        }
    }
}
