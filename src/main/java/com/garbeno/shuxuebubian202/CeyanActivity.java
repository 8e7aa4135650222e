/*
 * Builds the course table of contents, shows it in a list and opens Zhanshi3Activity for the
 * tapped row. setData fills mylist with every row and splitList with the section header rows
 * before both are handed to MyAdapter, so it must run before the adapter is made. A tapped row's
 * position, title and shengziOr flag travel as Bundle extras, and the position later becomes an
 * index into Zhanshi3Activity's image array. Two radio buttons switch to LianxiActivity and
 * GushiActivity, the options menu opens AboutActivity, and Back needs two presses within two
 * seconds to finish.
 */
package com.garbeno.shuxuebubian202;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.garbeno.myapplication003.MyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CeyanActivity extends AppCompatActivity {
    /**
     * Every row of kebenMulu as a map with the keys itemTitle and shengziOr, in table order, so
     * list positions match table rows.
     */
    private List<Map<String, String>> mylist = new ArrayList<Map<String, String>>();
    /**
     * The same map objects as in mylist, but only the header rows whose second column is "false".
     */
    private List<Map<String, String>> splitList = new ArrayList<Map<String, String>>();
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ceyan);

        // A missing yingsiOk key counts as "false", so on first run DialogActivity is started on
        // top of this screen while the rest of onCreate still builds the list.
        SharedPreferences sharedPreferences = getSharedPreferences("yingsi", Context.MODE_PRIVATE);
        String yingsiIf = sharedPreferences.getString("yingsiOk", "false");

        if (yingsiIf.equals("false")) {
            Intent intent = new Intent(CeyanActivity.this, DialogActivity.class);
            startActivity(intent);
        }

        ListView list = findViewById(R.id.MyListView);

        setData();

        MyAdapter adapter = new MyAdapter(CeyanActivity.this, mylist, splitList);

        list.setAdapter(adapter);

        //设置底部导航栏监听
        RadioButton lianxiButton = findViewById(R.id.radioButton2);

        lianxiButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(CeyanActivity.this, LianxiActivity.class);
                // With CLEAR_TOP, if LianxiActivity is already in the task, the activities above
                // it are cleared instead of a new copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        //设置底部导航栏监听
        RadioButton gushiButton = findViewById(R.id.radioButton3);

        gushiButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(CeyanActivity.this, GushiActivity.class);
                // Same CLEAR_TOP handling as the other tab, here for GushiActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        //绑定列表项目监听器
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The clicked row's map, holding the itemTitle and shengziOr keys that setData put
                // in.
                Map<String, String> result = (Map<String, String>) parent
                        .getItemAtPosition(position);

                Intent intent = new Intent(CeyanActivity.this, Zhanshi3Activity.class);

                Bundle bundle = new Bundle();
                // The position goes as text and counts header rows too: the row at position 1, 第1节
                // 认识厘米和米, sends "1", which Zhanshi3Activity turns into daan[1].
                bundle.putCharSequence("kebenNum", position + "");//放入字符串
                String kebenName = result.get("itemTitle");
                bundle.putCharSequence("kebenName", kebenName + "");//放入字符串
                String shengziOr = result.get("shengziOr");
                bundle.putCharSequence("shengziOr", shengziOr);//放入字符串

                intent.putExtras(bundle);
                startActivity(intent);
            }
        };

        list.setOnItemClickListener(listener);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_cart:
                Intent intent = new Intent();
                intent.setClass(CeyanActivity.this, AboutActivity.class);

                // NO_HISTORY keeps AboutActivity off the back stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                break;

            default:
                break;
        }

        // The superclass result is returned even after action_cart has been handled.
        return super.onOptionsItemSelected(item);
    }

    private boolean mIsExit;

    /**
     * Adds to mylist and splitList without clearing them, so it is called once, from onCreate,
     * before the adapter is built.
     */
    private void setData() {

        //创建课程目录，item0代表课程名称，item1代表是否叶子节点，item2代表是否生字论
        String kebenMulu[][] = {{"第一单元 长度单位", "false", "no"}, {"第1节 认识厘米和米", "true", "yes"}, {"第2节 认识线段", "true", "yes"},
                {"第3节 解决问题", "true", "yes"}, {"第二单元 100以内的加法和减法（二）", "false", "no"},
                {"1.加法", "true", "yes"}, {"2.减法 第1节 两位数减两位数", "true", "yes"}, {"2.减法 第2节 解决问题", "true", "yes"},
                {"3.加减混合 第1节 连加、连减", "true", "yes"}, {"3.加减混合 第2节 加减混合", "true", "yes"},
                {"3.加减混合 第3节 解决问题", "true", "yes"}, {"第三单元 角的初步认识", "false", "no"}, {"第1节 角的初步认识", "true", "yes"},
                {"第2节 解决问题", "true", "yes"}, {"第四单元 表内乘法（一）", "false", "no"}, {"1.乘法的初步认识", "true", "yes"},
                {"2.2-6的乘法口诀 第1节 2、3、4、5的乘法口诀", "true", "yes"}, {"2.2-6的乘法口诀 第2节 乘加 乘减", "true", "yes"},
                {"2.2-6的乘法口诀 第3节 6的乘法口诀", "true", "yes"}, {"2.2-6的乘法口诀 第4节 解决问题（一）", "true", "yes"},
                {"2.2-6的乘法口诀 第5节 解决问题（二）", "true", "yes"}, {"第五单元 观察物体（一）", "false", "no"}, {"观察物体", "true", "yes"},
                {"第六单元 表内乘法（二）", "false", "no"}, {"第1节 7的乘法口诀", "true", "yes"}, {"第2节 8的乘法口诀", "true", "yes"},
                {"第3节 解决问题", "true", "yes"}, {"第4节 9的乘法口诀", "true", "yes"}, {"第5节 解决问题", "true", "yes"},
                {"第七单元 认识时间", "false", "no"}, {"第1节 认识几时几分", "true", "yes"}, {"第2节 解决问题", "true", "yes"},
                {"第八单元 数学广角-搭配（一）", "false", "no"}, {"数学广角-搭配", "true", "yes"}, {"第九单元 总复习", "false", "no"},
                {"领域一 数与代数", "true", "yes"}, {"领域二 图形与几何", "true", "yes"},

        };
        // The number of rows must equal the length of Zhanshi3Activity.daan.
        for (int i = 0; i < kebenMulu.length; i++) {

            Map<String, String> map = new HashMap<String, String>();
            map.put("itemTitle", kebenMulu[i][0]);
            map.put("shengziOr", kebenMulu[i][2]);
            mylist.add(map);
            // Header rows go into both lists, leaf rows only into mylist.
            if ((kebenMulu[i][1] == "false")) {
                splitList.add(map);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Boolean bool = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two Back presses within 2000 ms finish the activity: the first shows a toast and
            // sets mIsExit, and the posted Runnable clears it 2000 ms later; presses at 0 ms and
            // 1500 ms exit, while at 0 ms and 2500 ms the second press only shows the toast again.
            if (mIsExit) {
                finish();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                mIsExit = true;
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
            bool = true;
        } else {
            // Keys other than Back keep their default handling.
            bool = super.onKeyDown(keyCode, event);
        }
        return bool;
    }

}
