/*
 * Builds the lists of LayoutInfo descriptors that LayoutFactory turns into layouts, one per
 * variant index from 0 upward for a given cell count and mode.
 */
package app.collage2;

import com.telvivo.layout.LayoutInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class LayoutInfoFactory {

    public static List<LayoutInfo> createDefaultInfos(int cellCount){

        List<LayoutInfo> infos=new ArrayList<>();

        // Stays 0 for counts outside 2 to 5, so the method returns an empty list.
        int layoutCount=0;

        switch (cellCount){

            case 2:
                layoutCount=2;
                break;
            case 3:
                layoutCount=6;
                break;
            case 4:
                layoutCount=4;
                break;
            case 5:
                layoutCount=2;
                break;

        }


        for (int i=0;i<layoutCount;i++){
            infos.add(new LayoutInfo(LayoutInfo.MODE_SLANT,cellCount,i));
        }


        return infos;
    }


    public static List<LayoutInfo> createFilterInfos(int cellCount){

        List<LayoutInfo> infos=new ArrayList<>();

        // Counts 2 to 10 are covered; any other count leaves 0 and returns an empty list.
        int layoutCount=0;

        switch (cellCount){

            case 2:
                layoutCount=6;
                break;
            case 3:
                layoutCount=6;
                break;
            case 4:
                layoutCount=21;
                break;
            case 5:
                layoutCount=17;
                break;
            case 6:
                layoutCount=12;
                break;
            case 7:
                layoutCount=9;
                break;
            case 8:
                layoutCount=11;
                break;
            case 9:
                layoutCount=12;
                break;
            case 10:
                layoutCount=2;
                break;

        }


        for (int i=0;i<layoutCount;i++){
            infos.add(new LayoutInfo(LayoutInfo.MODE_STRAIGHT,cellCount,i));
        }


        return infos;
    }


    public static List<LayoutInfo> createAllInfos(int cellCount){

        List<LayoutInfo> infos=new ArrayList<>();

        // Slant entries come first, then straight ones; for 4 cells that is 4 slant infos indexed
        // 0 to 3 followed by 21 straight infos indexed 0 to 20.
        infos.addAll(createDefaultInfos(cellCount));
        infos.addAll(createFilterInfos(cellCount));

        return infos;
    }


    public static List<LayoutInfo> createPreviewInfos(){
        List<LayoutInfo> infos=new ArrayList<>();
        // Collects variant 0 of each count from 2 to 9, adding the slant one only for 2 and 3,
        // which gives 10 entries: slant 2, straight 2, slant 3, straight 3, then straight 4 to 9.
        // Each of these counts has a nonzero variant count, so get(0) always finds an entry.
        for (int i=2;i<=9;i++){
            if (i<=3){
                infos.add(createDefaultInfos(i).get(0));
            }

            infos.add(createFilterInfos(i).get(0));
        }

        return infos;
    }

}
