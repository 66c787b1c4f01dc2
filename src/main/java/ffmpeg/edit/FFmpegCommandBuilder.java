/*
 * Assembles ffmpeg argument arrays for editing audio sources, the audio of video sources, or both
 * mixed together. EditorBuilder sets the sources and output options, builds per-source
 * AudioSourceFilter lists, and picks a SingleSourceChain or ConcatAudioChain for each list.
 * buildCommand then chooses a command form based on which linked sources are non-empty. When both
 * kinds are present, audio inputs are added before video inputs, so a video source's input number
 * is the audio count plus its own index. Each build method also sets outputPath, which
 * getOutputPath returns afterwards.
 */
package ffmpeg.edit;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import audiofilter.FadeInFilter;
import audiofilter.FadeOutFilter;
import audiofilter.SpeedFilter;
import audiofilter.VolumeFilter;

import media.codec.ContainerFormat;
import media.codec.ContainerFormats;

import com.core.media.audio.data.AudioFormatHolder;
import com.core.media.audio.data.IAudioSource;
import com.core.media.audio.data.ILinkedAudioSource;
import com.core.media.audio.effect.IAudioVolumeShaper;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;

import ffmpeg.edit.AudioSourceFilter.SourceFilterBuilder;

import app.ffmpeg2.FfmpegArgs;

import app.io.FileUtils;
import app.io.TempFileManager;

import app.core.Logger;

import rating.DirectoryConfig;

import app.util.StringUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class FFmpegCommandBuilder {

    /**
     * Each audio source becomes one -i argument in list order, so the source at position n is
     * ffmpeg input n.
     */
    public ILinkedAudioSource linkedAudio=null;
    public ILinkedVideoSource linkedVideo=null;

    public AudioFormatHolder audioOutput=null;

    /**
     * Used as an output directory: both path resolvers append a generated file name to its
     * absolute path.
     */
    public File outputFile=null;

    public String outputPath;
    public Uri outputUri;

    /**
     * When true and no URI is set, resolveOutputPath writes to a temporary path instead of a named
     * file.
     */
    public boolean defaultOutput=false;
    /**
     * Adds the video file as an extra input for sources without audio, maps the first video's
     * picture with stream copy in the mix command, and switches that command to the video naming
     * scheme. EditorBuilder.build also reads it to decide whether mix filters are built.
     */
    public boolean hasVideoOutput=false;

    /**
     * Per-source filters for the audio inputs, consumed by audioFilterChain.
     */
    public List<AudioSourceFilter> audioSources;
    /**
     * Per-source filters for the audio of the video inputs, consumed by videoFilterChain.
     */
    public List<AudioSourceFilter> videoSources;

    public FilterChain audioFilterChain;
    public FilterChain videoFilterChain;
    public FilterChain mixFilterChain;

    public FFmpegCommandBuilder(){

    }

    public void setAudioOutput(AudioFormatHolder audioOutput) {
        this.audioOutput = audioOutput;
    }

    public void setOutputUri(Uri outputUri) {
        this.outputUri = outputUri;
    }

    public final void setHasVideoOutput(boolean hasVideoOutput) {
        this.hasVideoOutput = hasVideoOutput;
    }

    public void setVideoFilterChain(FilterChain chain) {
        this.videoFilterChain = chain;
    }

    public void setLinkedVideo(ILinkedVideoSource linkedVideo) {
        this.linkedVideo = linkedVideo;
    }

    public final void setMixFilterChain(FilterChain mixFilterChain) {
        this.mixFilterChain = mixFilterChain;
    }

    public final void addAudioInputs(List<String> args){

        // Requires linkedAudio to be non-null; buildCommand reaches this only after isAudioEmpty
        // returned false.
        for(int i=0;i<linkedAudio.size();i++){
            IAudioSource source=linkedAudio.get(i);
            args.add("-i");
            args.add(FfmpegArgs.inputArgFromInfo(source));
        }
    }

    public final void addVideoInputs(List<String> args){

        for(int i=0;i<linkedVideo.size();i++){
            IVideoSource source=linkedVideo.get(i);
            // A source with audio is a single input. Otherwise a silent lavfi source takes its
            // place, so every video source still supplies an audio stream. With video output, the
            // file then follows as a second input, which is why getVideoMapIndex adds one.
            if(source.containsAudio()){
                args.add("-i");
                args.add(FfmpegArgs.inputArgFromInfo(source));
                continue;
            }
            //video source without audio
            args.add("-f");
            args.add("lavfi");
            args.add("-i");
            // Six zero-valued channel expressions with the duration in seconds, e.g. 2500 ms gives
            // "d=2.500". Locale.US keeps the decimal separator a dot.
            args.add(String.format(Locale.US,"aevalsrc=0|0|0|0|0|0:d=%.3f",source.getDurationMs()/1000.0f));//dummy audio
            if(hasVideoOutput){
                args.add("-i");
                args.add(FfmpegArgs.inputArgFromInfo(source));
            }
        }
    }

    public final String[] buildAudioCommand(){
        List<String> args=new LinkedList<>();
        addAudioInputs(args);

        //filters
        args.add("-filter_complex");

        // buildFilter must run before the getters, since it is the only place the chain's label
        // and expression are set.
        audioFilterChain.buildFilter(audioSources);
        String filterExpr=audioFilterChain.getFilterExpression();
        args.add(FfmpegArgs.quote(filterExpr));
        //output mapping
        args.add("-map");
        args.add(audioFilterChain.getOutputLabel());

        // Output is forced to two channels at 44100 Hz whatever the inputs are.
        args.add("-ac");
        args.add("2");
        args.add("-ar");
        args.add("44100");

        //output path
        outputPath=resolveOutputPath();
        // -y lets ffmpeg overwrite an existing file at the output path.
        args.add("-y");
        args.add(outputPath);

        // The joined string is only logged; the returned array keeps each argument as a separate
        // element.
        String command= TextUtils.join(" ", args);
        Logger.debug("FFMPEGAudioEditor.generateFFMPEGCommand: "+command);

        String[] cmdarr=new String[args.size()];
        return args.toArray(cmdarr);
    }

    /**
     * Mixes the edited audio sources with the audio of the video sources into one output,
     * optionally keeping the first video's picture.
     */
    public final String[] buildAudioVideoMixCommand(){
        List<String> args=new LinkedList<>();

        addAudioInputs(args);
        addVideoInputs(args);

        //filters
        args.add("-filter_complex");

        StringBuilder filterSb=new StringBuilder();

        // This is the same shared pool the chains draw from, so the amix output label cannot clash
        // with theirs.
        final TempLabelPool labelPool= TempLabelPool.getInstance();

        //apply audio filters
        audioFilterChain.buildFilter(audioSources);

        //apply video filters
        videoFilterChain.buildFilter(videoSources);

        String audioFilterExpr=audioFilterChain.getFilterExpression();
        if(audioFilterExpr!=null){
            filterSb.append(audioFilterExpr).append(";");
        }

        String videoFilterExpr=videoFilterChain.getFilterExpression();
        if(videoFilterExpr!=null){
            filterSb.append(videoFilterExpr).append(";");
        }

        // amix takes the video chain's output first and the audio chain's output second.
        // duration=first makes the mix as long as the video audio, e.g. "[VVVV][AAAA]
        // amix=inputs=2:duration=first [MMMM]".
        filterSb.append(videoFilterChain.getOutputLabel()).append(audioFilterChain.getOutputLabel()).append(" amix=inputs=2:duration=first ");

        String outputAudioLabel=labelPool.takeLabel();
        filterSb.append(outputAudioLabel);

        args.add(FfmpegArgs.quote(filterSb.toString()));

        //output mapping
        args.add("-map");
        args.add(outputAudioLabel);

        if(hasVideoOutput){
            args.add("-map");
            // -vcodec copy passes the video stream through without re-encoding it.
            args.add(getVideoMapIndex());
            args.add("-vcodec");
            args.add("copy");
        }

        args.add("-ac");
        args.add("2");
        args.add("-ar");
        // This command uses 48000 Hz, unlike the 44100 Hz of the audio-only and video-only
        // commands.
        args.add("48000");
        args.add("-aq");
        args.add("255");

        AudioFormatHolder audioFormat=getAudioOutput();

        //output path
        if(hasVideoOutput){
            outputPath=resolveVideoOutputPath();
        }else if(outputUri!=null||outputFile!=null){
            outputPath=resolveOutputPath();
        }else{
            // Relies on audioFormat being non-null, which EditorBuilder.build guarantees.
            outputPath=TempFileManager.generateTempPath(audioFormat.getFormat());
        }
        args.add("-y");
        args.add(outputPath);

        String command= TextUtils.join(" ", args);
        Logger.debug("FFMPEGAudioEditor.generateAudioVideoMixFFMPEGCommand: "+command);

        String[] cmdarr=new String[args.size()];
        return args.toArray(cmdarr);
    }

    /**
     * Extracts and edits only the audio of the video sources. With no audio inputs, input
     * numbering starts at the first video input, matching the zero offset used by
     * buildVideoFilters.
     */
    public final String[] buildVideoCommand(){

        List<String> args=new LinkedList<>();

        addVideoInputs(args);

        //filters
        args.add("-filter_complex");

        videoFilterChain.buildFilter(videoSources);
        String filterExpr=videoFilterChain.getFilterExpression();

        args.add(FfmpegArgs.quote(filterExpr));
        //output mapping
        args.add("-map");
        args.add(videoFilterChain.getOutputLabel());

        outputPath=resolveOutputPath();

        args.add("-ac");
        args.add("2");
        args.add("-ar");
        args.add("44100");

        args.add("-y");
        args.add(outputPath);

        String command= TextUtils.join(" ", args);
        Logger.debug("FFMPEGAudioEditor.generateFFMPEGCommand: "+command);

        String[] cmdarr=new String[args.size()];
        return args.toArray(cmdarr);
    }

    public ILinkedAudioSource getLinkedAudio() {
        return linkedAudio;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public AudioFormatHolder getAudioOutput() {
        return audioOutput;
    }

    public ILinkedVideoSource getLinkedVideo() {
        return linkedVideo;
    }

    /**
     * Example: with two audio inputs and a first video at index 0 that has audio, the result is
     * "2:v". Without audio, its lavfi input is 2 and the file is input 3, giving "3:v".
     */
    public final String getVideoMapIndex(){
        int audioCount=getLinkedAudio().size();
        IVideoSource vsource=linkedVideo.get(0);
        if(vsource.containsAudio()){
            return String.format(Locale.US,"%d:v",audioCount+vsource.getIndex());
        }
        // a video without audio comes after its silent lavfi input
        return String.format(Locale.US,"%d:v",audioCount+vsource.getIndex()+1);
    }

    public final boolean isAudioEmpty(){
        if(linkedAudio==null){
            return true;
        }
        return linkedAudio.isEmpty();
    }

    public boolean isHasVideoOutput() {
        return hasVideoOutput;
    }

    public final boolean isVideoEmpty(){
        if(linkedVideo==null){
            return true;
        }
        return linkedVideo.isEmpty();
    }

    public void setAudioFilterChain(FilterChain audioFilterChain) {
        this.audioFilterChain = audioFilterChain;
    }

    public void setLinkedAudio(ILinkedAudioSource linkedAudio) {
        this.linkedAudio = linkedAudio;
    }

    public final void setDefaultOutput(boolean defaultOutput) {
        this.defaultOutput = defaultOutput;
    }

    public void setAudioFilters(List<AudioSourceFilter> audioSources){
        this.audioSources=audioSources;
    }

    public void setVideoFilters(List<AudioSourceFilter> audioSources){
        this.videoSources=audioSources;
    }

    public final void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    /**
     * Chooses audio only, video only, or the mix; returns null when neither kind of source is
     * linked or both are empty.
     */
    public String[] buildCommand(){

        if(!isAudioEmpty() && isVideoEmpty()) {
            return buildAudioCommand();
        }
        if (isAudioEmpty() && !isVideoEmpty()) {
            return buildVideoCommand();
        }
        if (!isAudioEmpty() && !isVideoEmpty()) {
            return buildAudioVideoMixCommand();
        }
        return null;
    }


    /**
     * The output URI takes priority. Next comes a temporary path when defaultOutput is set.
     * Otherwise the path is "music_" plus a random string and the audio format's extension, placed
     * in outputFile's path, or in the cache directory on Android 10 (API 29) and later, or in the
     * audio directory before that. Example: base "/data/out" and format "mp3" give
     * "/data/out/music_<random>.mp3", which is then passed through FfmpegArgs.outputArgFromUri.
     */
    public final String resolveOutputPath(){
        String outputPath;
        if(outputUri==null) {
            if(defaultOutput){
                outputPath = TempFileManager.generateTempPath(getAudioOutput().getFormat());
            }else{
                final String baseDir;
                if(outputFile!=null){
                    baseDir=outputFile.getAbsolutePath();
                }else{
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                        baseDir= DirectoryConfig.getInstance().getCacheDir().getAbsolutePath();
                    }else{
                        baseDir= DirectoryConfig.getInstance().getAudioDirPath();
                    }
                }
                final String dir=baseDir+"/";
                final String baseFileName=dir+"music_";
                // Requires audioOutput to be non-null, which EditorBuilder.build ensures.
                final String outputFile=baseFileName+StringUtils.randomNumberString()+"."+audioOutput.getFormat();
                outputPath = FfmpegArgs.outputArgFromUri(Uri.fromFile(new File(outputFile)));
            }
        }else{
            outputPath=FfmpegArgs.outputArgFromUri(outputUri);
        }
        return outputPath;
    }

    /**
     * Names the file after the first video source: "clip.mp4" becomes "<dir>/clip_<random>.<ext>",
     * where ext comes from the container chosen for that extension and AV info. When no URI is
     * set, the generated path is returned as is.
     */
    public final String resolveVideoOutputPath(){
        String outputPath;
        if(outputUri==null) {
            IVideoSource vsource=linkedVideo.get(0);
            ContainerFormat containerFormat=ContainerFormats.createContainer(FileUtils.getFileExtension(vsource.getPath()),vsource.getAVInfo());

            final String baseDir;
            if(outputFile!=null){
                baseDir=outputFile.getAbsolutePath();
            }else{
                baseDir= DirectoryConfig.getInstance().getVideoPath();
            }
            final String dir=baseDir+"/";
            final String baseFileName=dir+ FileUtils.getFileNameWithoutExtension(vsource.getPath())+"_";
            final String outputFile=baseFileName+StringUtils.randomNumberString()+"."+containerFormat.getExtension();
            outputPath = outputFile;
        }else{
            outputPath=FfmpegArgs.outputArgFromUri(outputUri);
        }
        return outputPath;
    }

    /**
     * Fills in an FFmpegCommandBuilder through the with* setters, then build derives its filter
     * lists and chains. All with* calls should come before build, which reads the linked sources
     * and the video output flag.
     */
    public static class EditorBuilder{

        public final FFmpegCommandBuilder editor=new FFmpegCommandBuilder();

        public EditorBuilder(){

        }

        public EditorBuilder withDefaultOutput(boolean value){
            editor.setDefaultOutput(value);
            return this;
        }

        /**
         * Requires a linked audio source; build() calls it only when one is linked.
         */
        public final void buildAudioFilters(){
            ILinkedAudioSource aset=editor.getLinkedAudio();
            List<AudioSourceFilter> filters=new LinkedList<>();
            for(int i=0;i<aset.size();i++){
                IAudioSource source=aset.get(i);
                // The index stays 0, so the input label is "[<getIndex()>:a:0]", and getIndex()
                // must match the source's position among the audio inputs.
                SourceFilterBuilder filterBuilder=new SourceFilterBuilder()
                        .setAudioSource(source)
                        .addFilter(new VolumeFilter(source.getVolume()));
                // Fade filters are added after the volume filter only when enabled; the trim
                // filter still ends up first once build runs.
                FadeInFilter startFilter=fadeInOf(source);
                if(startFilter.isEnabled()){
                    filterBuilder=filterBuilder.addFilter(startFilter);
                }
                FadeOutFilter endFilter=fadeOutOf(source);
                if(endFilter.isEnabled()){
                    filterBuilder=filterBuilder.addFilter(endFilter);
                }
                filters.add(filterBuilder.build());
            }
            editor.setAudioFilters(filters);
            // A single source needs no concat, so it uses SingleSourceChain; two or more sources
            // are concatenated.
            if(aset.size()==1){
                editor.setAudioFilterChain(new SingleSourceChain());
            }else{
                editor.setAudioFilterChain(new ConcatAudioChain());
            }
        }

        public final void buildMixFilters(){
            // The offset skips past the audio inputs, since video inputs are added after them.
            int offset=editor.isAudioEmpty()?0:editor.getLinkedAudio().size();
            ILinkedVideoSource vset=editor.getLinkedVideo();
            List<AudioSourceFilter> filters=new LinkedList<>();
            for(int i=0;i<vset.size();i++){
                IVideoSource source=vset.get(i);
                SourceFilterBuilder filterBuilder=new SourceFilterBuilder()
                        .setTrim(source)
                        .setIndex(offset);
                // No filters are added here, so each entry holds a trim filter or a unity volume
                // filter, followed by DefaultFilter.
                filters.add(filterBuilder.build());
            }
            if(vset.size()==1){
                editor.setMixFilterChain(new SingleSourceChain());
            }else{
                editor.setMixFilterChain(new ConcatAudioChain());
            }
        }

        public final void buildVideoFilters(){
            int offset=editor.isAudioEmpty()?0:editor.getLinkedAudio().size();
            ILinkedVideoSource vset=editor.getLinkedVideo();
            List<AudioSourceFilter> filters=new LinkedList<>();
            for(int i=0;i<vset.size();i++){
                IVideoSource source=vset.get(i);
                SourceFilterBuilder filterBuilder=new SourceFilterBuilder()
                        .setTrim(source)
                        .setIndex(offset)
                        .addFilter(new VolumeFilter(source.getVolume()));
                // A speed filter is added only when the speed differs from 1 by more than 0.01:
                // 1.005 is left out, while 1.5 adds SpeedFilter(1.5).
                if(Math.abs(source.getPlaybackSpeed()-1.0f)>0.01f) {
                    filterBuilder=filterBuilder.addFilter(new SpeedFilter(source.getPlaybackSpeed()));
                }
                filters.add(filterBuilder.build());
            }
            editor.setVideoFilters(filters);
            if(vset.size()==1){
                editor.setVideoFilterChain(new SingleSourceChain());
            }else{
                editor.setVideoFilterChain(new ConcatAudioChain());
            }
        }

        /**
         * The fade-in length comes from the source's shaper and is anchored at the source's start
         * time; whether it applies is read later from the filter's isEnabled.
         */
        public final FadeInFilter fadeInOf(IAudioSource source){
            IAudioVolumeShaper shaper=source.getFadeInVolumeShaper();
            return new FadeInFilter(shaper.getDurationMs(),source.getStartTimeMs());
        }

        /**
         * Mirrors fadeInOf, anchored at the source's end time instead.
         */
        public final FadeOutFilter fadeOutOf(IAudioSource source){
            IAudioVolumeShaper shaper=source.getFadeOutVolumeShaper();
            return new FadeOutFilter(shaper.getDurationMs(),source.getEndTimeMs());
        }

        /**
         * Audio filters are built only when an audio source is linked, video filters only when a
         * video source is linked, and mix filters only when video is also written.
         */
        public FFmpegCommandBuilder build(){
            if(editor.getLinkedAudio()!=null){
                buildAudioFilters();
            }
            if(editor.getLinkedVideo()!=null){
                buildVideoFilters();
                if(editor.isHasVideoOutput()){
                    buildMixFilters();
                }
            }
            // A default AudioFormatHolder is set when none was given, so the path resolvers can
            // always call getFormat on it.
            if(editor.getAudioOutput()==null){
                editor.setAudioOutput(new AudioFormatHolder());
            }
            return editor;
        }

        public EditorBuilder withAudioSource(ILinkedAudioSource linkedAudio) {
            // A null argument leaves any previously set audio source in place, whereas
            // withVideoSource stores null as given.
            if(linkedAudio==null){
                return this;
            }
            editor.setLinkedAudio(linkedAudio);
            return this;
        }

        public EditorBuilder withOutputFile(File file) {
            editor.setOutputFile(file);
            return this;
        }

        public EditorBuilder withAudioOutput(AudioFormatHolder wavOutput) {
            editor.setAudioOutput(wavOutput);
            return this;
        }

        public EditorBuilder withOutputUri(Uri outputUri) {
            editor.setOutputUri(outputUri);
            return this;
        }

        public EditorBuilder withVideoOutput(boolean value) {
            editor.setHasVideoOutput(value);
            return this;
        }

        public EditorBuilder withVideoSource(ILinkedVideoSource linkedVideo) {
            editor.setLinkedVideo(linkedVideo);
            return this;
        }
    }

}
